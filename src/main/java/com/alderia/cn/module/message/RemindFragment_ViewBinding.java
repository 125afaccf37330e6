/*
 * Binds RemindFragment's refresh layout, list and mark-all-read button, and routes debounced
 * button taps to clear(). Required views that are missing fail with the quoted descriptions.
 * unbind() nulls the fields, detaches the listener and throws if it is called a second time.
 */
package com.alderia.cn.module.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.yby.wanfen.R;

public class RemindFragment_ViewBinding implements Unbinder {
    @UiThread
    public RemindFragment_ViewBinding(RemindFragment target, View source) {
        this.target = target;

        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.rc = Utils.findRequiredViewAsType(source, R.id.rc, "field 'rc'", RecyclerView.class);
        // The button is both a field and a click target, so its view is also held here for
        // removing the listener later.
        viewIbtnRead = Utils.findRequiredView(source, R.id.ibtn_read, "field 'ibtn_read' and method 'clear'");
        target.ibtn_read = Utils.castView(viewIbtnRead, R.id.ibtn_read, "field 'ibtn_read'", ImageButton.class);
        viewIbtnRead.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.clear();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RemindFragment target = this.target;
                if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.swipeRefreshLayout = null;
        target.rc = null;
        target.ibtn_read = null;

        // Detaching the listener means a tap after unbind can no longer reach the fragment's
        // clear().
        viewIbtnRead.setOnClickListener(null);
        viewIbtnRead = null;

    }
    private RemindFragment target;
    private View viewIbtnRead;
}

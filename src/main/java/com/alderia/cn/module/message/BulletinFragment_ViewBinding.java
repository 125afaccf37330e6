/*
 * Binds BulletinFragment's layout views to its fields and routes taps on the mark-all-read button
 * to clear(). The constructor looks each view up by id and fails with the quoted description when
 * a required view is absent. unbind() nulls the same fields, detaches the listener and may run
 * only once per binding.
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

/**
 * 公告
 */
public class BulletinFragment_ViewBinding implements Unbinder {
    @UiThread
    public BulletinFragment_ViewBinding(BulletinFragment target, View source) {
        this.target = target;

        target.lay_root = Utils.findRequiredView(source, R.id.lay_root, "field 'lay_root'");
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.rc = Utils.findRequiredViewAsType(source, R.id.rc, "field 'rc'", RecyclerView.class);
        // ibtn_read is both a field and a click target, so the view is also kept here so that
        // unbind can remove its listener.
        viewIbtnRead = Utils.findRequiredView(source, R.id.ibtn_read, "field 'ibtn_read' and method 'clear'");
        target.ibtn_read = Utils.castView(viewIbtnRead, R.id.ibtn_read, "field 'ibtn_read'", ImageButton.class);
        // The debouncing listener drops a burst of repeated taps, so one quick double tap doesn't
        // open two confirmation dialogs.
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
        BulletinFragment target = this.target;
                // target is nulled on the first unbind, so a second call reaches this check and
                // throws.
                if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lay_root = null;
        target.swipeRefreshLayout = null;
        target.rc = null;
        target.ibtn_read = null;

        viewIbtnRead.setOnClickListener(null);
        viewIbtnRead = null;

    }
    private BulletinFragment target;
    private View viewIbtnRead;
}

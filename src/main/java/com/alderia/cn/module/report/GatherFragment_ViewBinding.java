/*
 * Binds the GatherFragment's swipe-refresh container and its RecyclerView from an inflated layout,
 * and clears them again on unbind. Each lookup finds the view by id and casts it to the declared
 * type, and fails at once if the layout lacks it.
 */
package com.alderia.cn.module.report;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.yby.wanfen.R;

public class GatherFragment_ViewBinding implements Unbinder {

    private GatherFragment target;

    @UiThread
    public GatherFragment_ViewBinding(GatherFragment target, View source) {
        this.target = target;
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.rc = Utils.findRequiredViewAsType(source, R.id.rc, "field 'rc'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GatherFragment target = this.target;
        // The first unbind clears target, so a second call on the same binding throws instead of
        // running silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.swipeRefreshLayout = null;
        target.rc = null;
    }
}

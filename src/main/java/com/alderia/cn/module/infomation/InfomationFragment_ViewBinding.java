/*
 * Binds the refresh layout and recycler view into InfomationFragment and clears both on unbind.
 */
package com.alderia.cn.module.infomation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.yby.wanfen.R;

public class InfomationFragment_ViewBinding implements Unbinder {
    private InfomationFragment target;

    @UiThread
    public InfomationFragment_ViewBinding(InfomationFragment target, View source) {
        this.target = target;

        // Both views are required, so a layout missing either id fails here at bind time, not
        // later.
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.rc = Utils.findRequiredViewAsType(source, R.id.rc, "field 'rc'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InfomationFragment target = this.target;
        // A second unbind throws, since the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.swipeRefreshLayout = null;
        target.rc = null;
    }
}

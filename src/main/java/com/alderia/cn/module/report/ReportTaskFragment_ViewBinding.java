/*
 * Connects ReportTaskFragment's two view fields to views found by id in a given root view, and
 * clears them again on unbind.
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

public class ReportTaskFragment_ViewBinding implements Unbinder {
    private ReportTaskFragment target;

    @UiThread
    public ReportTaskFragment_ViewBinding(ReportTaskFragment target, View source) {
        this.target = target;

        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.rc = Utils.findRequiredViewAsType(source, R.id.rc, "field 'rc'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ReportTaskFragment target = this.target;
        // The target is moved to a local and the field nulled before the view fields are cleared,
        // so a second unbind call hits this check and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.swipeRefreshLayout = null;
        target.rc = null;
    }
}

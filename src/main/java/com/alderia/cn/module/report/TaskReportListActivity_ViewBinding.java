/*
 * Binds TaskReportListActivity's title, swipe layout and list fields to views found by id in a
 * source view, and routes clicks on the back area to the activity's back method through a
 * debouncing listener. unbind nulls those fields, detaches the listener and may be called only
 * once.
 */
package com.alderia.cn.module.report;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.yby.wanfen.R;

public class TaskReportListActivity_ViewBinding implements Unbinder {
    private TaskReportListActivity target;

    /**
     * Held so unbind can remove the listener that references the activity.
     */
    private View backView;

    @UiThread
    public TaskReportListActivity_ViewBinding(final TaskReportListActivity target, View source) {
        this.target = target;

        View view;
        target.tv_title_bar = Utils.findRequiredViewAsType(source, R.id.tv_title_bar, "field 'tv_title_bar'", TextView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.rc = Utils.findRequiredViewAsType(source, R.id.rc, "field 'rc'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.ll_back_title, "method 'back'");
        backView = view;
        // Repeat clicks in quick succession are filtered before they reach back.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TaskReportListActivity target = this.target;
        // Because this.target is nulled just after being read, a repeated unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title_bar = null;
        target.swipeRefreshLayout = null;
        target.rc = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}

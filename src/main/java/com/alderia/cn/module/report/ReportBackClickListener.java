/*
 * Back button handler for the main report screen; butterknife's debouncing base drops clicks that
 * come too soon after another, and each accepted click calls the activity's back method.
 */
package com.alderia.cn.module.report;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 返回按钮
 */

class ReportBackClickListener extends DebouncingOnClickListener {
    final ReportActivity_ViewBinding binding;
    final ReportActivity activity;

    ReportBackClickListener(ReportActivity_ViewBinding binding, ReportActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.back(view);
    }
}

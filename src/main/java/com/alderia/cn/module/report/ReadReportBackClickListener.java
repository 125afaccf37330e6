/*
 * Back button handler for the read report screen; butterknife's debouncing base drops clicks that
 * come too soon after another, and each accepted click calls the activity's back method.
 */
package com.alderia.cn.module.report;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 返回按钮
 */

class ReadReportBackClickListener extends DebouncingOnClickListener {
    final ReadReportActivity_ViewBinding binding;
    final ReadReportActivity activity;

    ReadReportBackClickListener(ReadReportActivity_ViewBinding binding, ReadReportActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.back(view);
    }
}

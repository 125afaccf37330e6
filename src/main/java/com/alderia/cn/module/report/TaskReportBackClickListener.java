/*
 * Back button handler for the task report screen; butterknife's debouncing base drops clicks that
 * come too soon after another, and each accepted click calls the activity's back method.
 */
package com.alderia.cn.module.report;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 返回按钮
 */

class TaskReportBackClickListener extends DebouncingOnClickListener {
    final TaskReportActivity_ViewBinding binding;
    final TaskReportActivity activity;

    TaskReportBackClickListener(TaskReportActivity_ViewBinding binding, TaskReportActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.back(view);
    }
}

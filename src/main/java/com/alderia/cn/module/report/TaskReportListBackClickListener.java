/*
 * Back button handler for the task report list screen; butterknife's debouncing base drops clicks
 * that come too soon after another, and each accepted click calls the activity's back method.
 */
package com.alderia.cn.module.report;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 返回按钮
 */

class TaskReportListBackClickListener extends DebouncingOnClickListener {
    final TaskReportListActivity_ViewBinding binding;
    final TaskReportListActivity activity;

    TaskReportListBackClickListener(TaskReportListActivity_ViewBinding binding, TaskReportListActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.back(view);
    }
}

/*
 * Forwards a debounced click to UpdateReportActivity.back with the clicked view; the binding
 * reference is stored alongside the target but doClick does not use it.
 */
package com.alderia.cn.module.report;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UpdateReportBackListener extends DebouncingOnClickListener {
    final UpdateReportActivity_ViewBinding binding;
    final UpdateReportActivity target;

    UpdateReportBackListener(UpdateReportActivity_ViewBinding binding, UpdateReportActivity updateReportActivity) {
        this.binding = binding;
        this.target = updateReportActivity;
    }

    @Override
    public void doClick(View view) {
        this.target.back(view);
    }
}

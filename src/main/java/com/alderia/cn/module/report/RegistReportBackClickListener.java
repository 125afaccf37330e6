/*
 * Back button handler for the registration report screen; butterknife's debouncing base drops
 * clicks that come too soon after another, and each accepted click calls the activity's back
 * method.
 */
package com.alderia.cn.module.report;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 返回按钮
 */

class RegistReportBackClickListener extends DebouncingOnClickListener {
    final RegistReportActivity_ViewBinding binding;
    final RegistReportActivity activity;

    RegistReportBackClickListener(RegistReportActivity_ViewBinding binding, RegistReportActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.back(view);
    }
}

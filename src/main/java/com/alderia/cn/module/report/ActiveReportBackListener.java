/*
 * Passes each debounced tap to ActiveReportActivity.back together with the tapped view, rather
 * than to a general click method, so what follows is decided by back alone.
 */
package com.alderia.cn.module.report;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ActiveReportBackListener extends DebouncingOnClickListener {
    final ActiveReportActivity_ViewBinding binding;
    final ActiveReportActivity activity;

    ActiveReportBackListener(ActiveReportActivity_ViewBinding binding, ActiveReportActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.back(view);
    }
}

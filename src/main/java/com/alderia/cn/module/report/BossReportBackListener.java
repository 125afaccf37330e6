/*
 * Forwards a debounced tap on the report screen's back control to BossReportActivity.back, so
 * rapid repeat taps reach it only once.
 */
package com.alderia.cn.module.report;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 返回按钮
 */

class BossReportBackListener extends DebouncingOnClickListener {
    final BossReportActivity_ViewBinding binding;
    final BossReportActivity activity;

    BossReportBackListener(BossReportActivity_ViewBinding binding, BossReportActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The tapped view is handed on unchanged.
        activity.back(view);
    }
}

/*
 * Forwards a click to ApplyActivity.click with the clicked view, after the
 * DebouncingOnClickListener base has dropped taps that arrive too quickly after the last one.
 */
package com.alderia.cn.module.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ApplyFirstClickListener extends DebouncingOnClickListener {
    final ApplyActivity_ViewBinding binding;
    final ApplyActivity activity;

    ApplyFirstClickListener(ApplyActivity_ViewBinding binding, ApplyActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.click(view);
    }
}

/*
 * Passes a click on to ApplyActivity.click once the DebouncingOnClickListener base has filtered
 * rapid repeats, so one activity handler can switch on the view's id.
 */
package com.alderia.cn.module.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ApplySecondClickListener extends DebouncingOnClickListener {
    final ApplyActivity_ViewBinding binding;
    final ApplyActivity activity;

    ApplySecondClickListener(ApplyActivity_ViewBinding binding, ApplyActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.click(view);
    }
}

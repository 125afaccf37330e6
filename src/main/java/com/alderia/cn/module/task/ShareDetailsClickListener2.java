/*
 * Passes each debounced click on a view wired by ShareDetailsActivity_ViewBinding to the
 * activity's click method, handing over the clicked view; doClick does not use the binding.
 */
package com.alderia.cn.module.task;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShareDetailsClickListener2 extends DebouncingOnClickListener {
    final ShareDetailsActivity_ViewBinding binding;
    final ShareDetailsActivity activity;

    ShareDetailsClickListener2(ShareDetailsActivity_ViewBinding binding, ShareDetailsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.click(view);
    }
}

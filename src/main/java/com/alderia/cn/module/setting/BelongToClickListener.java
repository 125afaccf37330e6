/*
 * Debounced click listener for a BelongToActivity view that forwards each accepted click, with the
 * clicked view, to the activity's click method for dispatch by id.
 */
package com.alderia.cn.module.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BelongToClickListener extends DebouncingOnClickListener {

    final BelongToActivity_ViewBinding binding;
    final BelongToActivity activity;

    BelongToClickListener(BelongToActivity_ViewBinding binding, BelongToActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.click(view);
    }
}

/*
 * Debounced click handler that passes the tapped view to the remind activity's click method, so
 * one listener can serve several views that the method tells apart.
 */
package com.alderia.cn.module.message;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RemindActivityClickListener extends DebouncingOnClickListener {
    final RemindActivity_ViewBinding binding;
    final RemindActivity activity;

    RemindActivityClickListener(RemindActivity_ViewBinding binding, RemindActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p) {
        activity.click(p);
    }
}

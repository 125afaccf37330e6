/*
 * Debounced click listener that hands each accepted click on a bound view to AuditActivity.click,
 * passing the view so the activity can branch on its id.
 */
package com.alderia.cn.module.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AuditClickListener extends DebouncingOnClickListener {

    final AuditActivity_ViewBinding binding;
    final AuditActivity activity;

    AuditClickListener(AuditActivity_ViewBinding binding, AuditActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.click(view);
    }
}

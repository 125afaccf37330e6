/*
 * Debounced click handler that forwards a tap to the detail activity's back(); the binding passed
 * in is stored, but doClick never reads it.
 */
package com.alderia.cn.module.message;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackClickListener extends DebouncingOnClickListener {
    final BulletinDetailActivity_ViewBinding binding;
    final BulletinDetailActivity activity;

    BackClickListener(BulletinDetailActivity_ViewBinding binding, BulletinDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.back();
    }
}

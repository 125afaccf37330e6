/*
 * Debounced click handler that forwards a tap to the detail activity's shareTask(); the binding it
 * stores is never read by doClick.
 */
package com.alderia.cn.module.message;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShareClickListener extends DebouncingOnClickListener {
    final BulletinDetailActivity_ViewBinding binding;
    final BulletinDetailActivity activity;

    ShareClickListener(BulletinDetailActivity_ViewBinding binding, BulletinDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.shareTask();
    }
}

/*
 * Routes debounced clicks from a view wired by ShareDetailsActivity_ViewBinding to
 * ShareDetailsActivity.click with that view; only the activity reference is read in doClick.
 */
package com.alderia.cn.module.task;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShareDetailsClickListener22 extends DebouncingOnClickListener {
    final ShareDetailsActivity_ViewBinding binding;
    final ShareDetailsActivity activity;

    ShareDetailsClickListener22(ShareDetailsActivity_ViewBinding binding, ShareDetailsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.click(view);
    }
}

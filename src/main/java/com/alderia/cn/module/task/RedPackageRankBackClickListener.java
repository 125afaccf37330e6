/*
 * Forwards debounced clicks on a view wired by RedPackageRankActivity_ViewBinding to the
 * activity's back method with the clicked view; doClick does not use the binding reference.
 */
package com.alderia.cn.module.task;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RedPackageRankBackClickListener extends DebouncingOnClickListener {
    final RedPackageRankActivity_ViewBinding binding;
    final RedPackageRankActivity activity;

    RedPackageRankBackClickListener(RedPackageRankActivity_ViewBinding binding, RedPackageRankActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.back(view);
    }
}

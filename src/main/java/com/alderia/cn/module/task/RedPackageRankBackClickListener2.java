/*
 * Sends each debounced click on a view wired by RedPackageRankActivity_ViewBinding to
 * RedPackageRankActivity.back, passing the view; doClick reads only the stored activity.
 */
package com.alderia.cn.module.task;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RedPackageRankBackClickListener2 extends DebouncingOnClickListener {
    final RedPackageRankActivity_ViewBinding binding;
    final RedPackageRankActivity activity;

    RedPackageRankBackClickListener2(RedPackageRankActivity_ViewBinding binding, RedPackageRankActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.back(view);
    }
}

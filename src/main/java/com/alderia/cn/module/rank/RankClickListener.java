/*
 * Forwards clicks on a bound view to RankActivity.click. The Butter Knife debouncing base class
 * ignores extra clicks that arrive right after one has been handled.
 */
package com.alderia.cn.module.rank;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RankClickListener extends DebouncingOnClickListener {
    final RankActivity activity;
    final RankActivity_ViewBinding binding;

    RankClickListener(RankActivity_ViewBinding rankActivity_viewBinding, RankActivity rankActivity) {
        this.binding = rankActivity_viewBinding;
        this.activity = rankActivity;
    }

    @Override
    public void doClick(View view) {
        activity.click(view);
    }
}

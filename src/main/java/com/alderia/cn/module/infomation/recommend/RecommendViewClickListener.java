/*
 * Debounced click handler that hands each accepted click and its view to RecommendActivity.click,
 * and the base class drops rapid repeats.
 */
package com.alderia.cn.module.infomation.recommend;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RecommendViewClickListener extends DebouncingOnClickListener {

    final RecommendActivity_ViewBinding binding;
    final RecommendActivity activity;

    RecommendViewClickListener(RecommendActivity_ViewBinding binding, RecommendActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.click(view);
    }
}

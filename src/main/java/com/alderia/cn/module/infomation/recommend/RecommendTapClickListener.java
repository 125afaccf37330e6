/*
 * Debounced click handler that passes each accepted click, with the clicked view, to
 * RecommendActivity.click; rapid repeat clicks are dropped.
 */
package com.alderia.cn.module.infomation.recommend;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RecommendTapClickListener extends DebouncingOnClickListener {

    final RecommendActivity_ViewBinding binding;
    final RecommendActivity activity;

    RecommendTapClickListener(RecommendActivity_ViewBinding binding, RecommendActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.click(view);
    }
}

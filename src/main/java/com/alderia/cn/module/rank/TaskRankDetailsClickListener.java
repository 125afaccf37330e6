/*
 * Forwards each debounced tap to TaskRankDetailsActivity.click with the tapped view unchanged.
 * What the tap does is decided in that method, which receives the view to tell taps apart.
 */
package com.alderia.cn.module.rank;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TaskRankDetailsClickListener extends DebouncingOnClickListener {
    final TaskRankDetailsActivity_ViewBinding binding;
    final TaskRankDetailsActivity activity;

    TaskRankDetailsClickListener(TaskRankDetailsActivity_ViewBinding viewBinding, TaskRankDetailsActivity activity) {
        this.binding = viewBinding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.click(view);
    }
}

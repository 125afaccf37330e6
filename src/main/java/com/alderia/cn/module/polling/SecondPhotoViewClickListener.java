/*
 * Hands each debounced tap to PollingTaskDetailsActivity.click with the tapped view. The seven
 * sibling listeners reach the same method, so only that view tells this tap apart.
 */
package com.alderia.cn.module.polling;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SecondPhotoViewClickListener extends DebouncingOnClickListener
{
    final PollingTaskDetailsActivity_ViewBinding binding;

    final PollingTaskDetailsActivity activity;

    SecondPhotoViewClickListener(PollingTaskDetailsActivity_ViewBinding target, PollingTaskDetailsActivity activity)
    {
        binding = target;
        this.activity = activity;
    }

    @Override
    public void doClick(View view)
    {
        activity.click(view);
    }
}

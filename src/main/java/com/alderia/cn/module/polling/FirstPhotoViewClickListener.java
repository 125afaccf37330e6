/*
 * Passes each debounced tap on to PollingTaskDetailsActivity.click with the tapped view. Seven
 * sibling listeners call the same method, so the view alone tells it which tap arrived.
 */
package com.alderia.cn.module.polling;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FirstPhotoViewClickListener extends DebouncingOnClickListener
{
    final PollingTaskDetailsActivity_ViewBinding binding;

    final PollingTaskDetailsActivity activity;

    FirstPhotoViewClickListener(PollingTaskDetailsActivity_ViewBinding target, PollingTaskDetailsActivity activity)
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

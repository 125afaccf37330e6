/*
 * Forwards each debounced tap to PollingTaskDetailsActivity.click with the tapped view. Seven
 * sibling listeners call the same method, so the view alone tells it which control was tapped.
 */
package com.alderia.cn.module.polling;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ThirdPhotoViewClickListener extends DebouncingOnClickListener
{
    final PollingTaskDetailsActivity_ViewBinding binding;

    final PollingTaskDetailsActivity activity;

    ThirdPhotoViewClickListener(PollingTaskDetailsActivity_ViewBinding target, PollingTaskDetailsActivity activity)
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

/*
 * Forwards each debounced tap to PollingTaskDetailsActivity.click along with the tapped view. The
 * other seven polling-detail listeners use the same method, so it can only go by that view.
 */
package com.alderia.cn.module.polling;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CommitClickListener extends DebouncingOnClickListener
{
    final PollingTaskDetailsActivity_ViewBinding binding;

    final PollingTaskDetailsActivity activity;

    CommitClickListener(PollingTaskDetailsActivity_ViewBinding target, PollingTaskDetailsActivity activity)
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

/*
 * Routes a debounced click to ApplyActivity.click; the activity, not this listener, picks the
 * action from the id of the view passed in.
 */
package com.alderia.cn.module.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ApplyThirdClickListener extends DebouncingOnClickListener {
    final ApplyActivity_ViewBinding binding;
    final ApplyActivity activity;

    ApplyThirdClickListener(ApplyActivity_ViewBinding binding, ApplyActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.click(view);
    }
}

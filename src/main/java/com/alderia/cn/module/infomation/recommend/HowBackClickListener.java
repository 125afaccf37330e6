/*
 * Click handler for HowActivity's back control. The debouncing base class drops rapid repeat
 * clicks, and each accepted click calls activity.back().
 */
package com.alderia.cn.module.infomation.recommend;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HowBackClickListener extends DebouncingOnClickListener {

    final HowActivity_ViewBinding binding;
    final HowActivity activity;

    HowBackClickListener(HowActivity_ViewBinding binding, HowActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.back();
    }
}

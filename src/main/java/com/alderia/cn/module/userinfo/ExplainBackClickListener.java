/*
 * Calls ExplainActivity.back on each click that the ButterKnife debouncing base class lets
 * through, so rapid repeat taps are dropped; the clicked view is not passed on.
 */
package com.alderia.cn.module.userinfo;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ExplainBackClickListener extends DebouncingOnClickListener {private ExplainActivity_ViewBinding binding;private ExplainActivity activity;ExplainBackClickListener(ExplainActivity_ViewBinding binding, ExplainActivity target) {
    this.binding = binding;this.activity = target;}

    @Override
    public void doClick(View view) {
        activity.back(
        );
    }
}

/*
 * Forwards debounced clicks on a view wired by TwoCodeActivity_ViewBinding to the activity's click
 * method with the clicked view; doClick does not read the binding.
 */
package com.alderia.cn.module.userinfo;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TwoCodeClickListener extends DebouncingOnClickListener {
    final TwoCodeActivity_ViewBinding binding;
    final TwoCodeActivity activity;

    TwoCodeClickListener(TwoCodeActivity_ViewBinding binding, TwoCodeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.click(view);
    }
}

/*
 * Debounced click listener for a ChangeCompanyActivity view; each click that survives debouncing
 * goes to the activity's click method along with the view that was tapped.
 */
package com.alderia.cn.module.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChangeCompanyClickListener extends DebouncingOnClickListener {

    final ChangeCompanyActivity_ViewBinding binding;
    final ChangeCompanyActivity activity;

    ChangeCompanyClickListener(ChangeCompanyActivity_ViewBinding binding, ChangeCompanyActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.click(view);
    }
}

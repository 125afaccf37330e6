/*
 * A ButterKnife debounced click listener that sends every accepted click on the detail screen,
 * with the clicked view, to the activity's click method.
 */
package com.alderia.cn.module.infomation;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DetailClickListener extends DebouncingOnClickListener {

    final InfomationDetailsActivity_ViewBinding binding;
    final InfomationDetailsActivity outer;

    DetailClickListener(InfomationDetailsActivity_ViewBinding binding, InfomationDetailsActivity outer) {
        this.binding = binding;
        this.outer = outer;
    }

    @Override
    public void doClick(View view) {
        // The activity's click method decides the action from the view passed in.
        outer.click(view);
    }
}

/*
 * A ButterKnife debounced click listener that sends each accepted tap on the detail screen, with
 * the tapped view, to the activity's click method.
 */
package com.alderia.cn.module.infomation;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DetailTapListener extends DebouncingOnClickListener {

    final InfomationDetailsActivity_ViewBinding binding;
    final InfomationDetailsActivity outer;

    DetailTapListener(InfomationDetailsActivity_ViewBinding binding, InfomationDetailsActivity outer) {
        this.binding = binding;
        this.outer = outer;
    }

    @Override
    public void doClick(View view) {
        // Same target as DetailClickListener, so both listeners lead to one handler.
        outer.click(view);
    }
}

/*
 * Debounced click handler that forwards the tapped view to the poster save activity's click method
 * and stores the binding and activity given at construction.
 */
package com.alderia.cn.module.partner;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PosterSaveClickListener3 extends DebouncingOnClickListener {
    final PosterSaveActivity_ViewBinding binding;
    final PosterSaveActivity activity;

    PosterSaveClickListener3(PosterSaveActivity_ViewBinding binding, PosterSaveActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p) {
        activity.click(p);
    }
}

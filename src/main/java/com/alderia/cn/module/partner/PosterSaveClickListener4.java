/*
 * Debounced click handler that routes each tap to the poster save activity's click method with the
 * tapped view, so one method serves several views.
 */
package com.alderia.cn.module.partner;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PosterSaveClickListener4 extends DebouncingOnClickListener {
    final PosterSaveActivity_ViewBinding binding;
    final PosterSaveActivity activity;

    PosterSaveClickListener4(PosterSaveActivity_ViewBinding binding, PosterSaveActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p) {
        activity.click(p);
    }
}

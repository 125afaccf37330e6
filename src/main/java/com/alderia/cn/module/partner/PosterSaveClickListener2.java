/*
 * Debounced click handler that passes the tapped view on to the poster save activity's click
 * method, which can branch on the view it receives.
 */
package com.alderia.cn.module.partner;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PosterSaveClickListener2 extends DebouncingOnClickListener {
    final PosterSaveActivity_ViewBinding binding;
    final PosterSaveActivity activity;

    PosterSaveClickListener2(PosterSaveActivity_ViewBinding binding, PosterSaveActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p) {
        activity.click(p);
    }
}

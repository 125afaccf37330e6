/*
 * Forwards a debounced click on the details screen to the activity's shared click handler with the
 * tapped view.
 */
package com.alderia.cn.module.mall;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GoodsDetailsClickListener2 extends DebouncingOnClickListener {

    final GoodsDetailsActivity_ViewBinding binding;
    final GoodsDetailsActivity activity;

    GoodsDetailsClickListener2(GoodsDetailsActivity_ViewBinding binding, GoodsDetailsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Same handler as the other details listeners; the view decides the action.
        activity.click(view);
    }
}

/*
 * Forwards a debounced click to the goods list activity's click handler. Unlike the other
 * listeners it passes no view, so the handler has only one action.
 */
package com.alderia.cn.module.mall;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GoodsListClickListener extends DebouncingOnClickListener {

    final GoodsListActivity_ViewBinding binding;
    final GoodsListActivity activity;

    GoodsListClickListener(GoodsListActivity_ViewBinding binding, GoodsListActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.click();
    }
}

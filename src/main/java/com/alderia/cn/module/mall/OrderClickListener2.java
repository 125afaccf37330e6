/*
 * Forwards a debounced click on the order screen to the activity's shared click handler, which
 * chooses the action from the view.
 */
package com.alderia.cn.module.mall;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderClickListener2 extends DebouncingOnClickListener {

    final OrderActivity_ViewBinding binding;
    final OrderActivity activity;

    OrderClickListener2(OrderActivity_ViewBinding binding, OrderActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.click(view);
    }
}

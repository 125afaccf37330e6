/*
 * Debounced click listener for a view on the order status screen: quick repeat taps are dropped,
 * and each accepted tap goes to OrderStatusActivity.click with the tapped view.
 */
package com.alderia.cn.module.mall;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderStatusClickListener extends DebouncingOnClickListener {
    final OrderStatusActivity_ViewBinding binding;
    final OrderStatusActivity activity;

    OrderStatusClickListener(OrderStatusActivity_ViewBinding binding, OrderStatusActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.click(view);
    }
}

/*
 * Debounced click handler that calls OrderStatusActivity.close for every click, whatever the view;
 * it keeps the binding and the activity it was built with.
 */
package com.alderia.cn.module.mall;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderStatusCloseListener extends DebouncingOnClickListener {
    final OrderStatusActivity_ViewBinding binding;
    final OrderStatusActivity activity;

    OrderStatusCloseListener(OrderStatusActivity_ViewBinding binding, OrderStatusActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.close();
    }
}

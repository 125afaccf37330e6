/*
 * Sends a debounced tap on the order list's bound back control to the activity's back method,
 * passing the tapped view along to that handler unchanged.
 */
package com.alderia.cn.module.mall;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderListBackClickListener extends DebouncingOnClickListener
{
    final OrderListActivity_ViewBinding binding;
    final OrderListActivity activity;

    OrderListBackClickListener(OrderListActivity_ViewBinding binding, OrderListActivity activity)
    {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view)
    {
        activity.back(view);
    }
}

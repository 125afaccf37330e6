/*
 * Relays a debounced click on a bound order-status view to the activity's common click handler,
 * with the tapped view passed so the handler knows its source.
 */
package com.alderia.cn.module.mall;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderStatusSecondClickListener extends DebouncingOnClickListener
{
    final OrderStatusActivity_ViewBinding binding;
    final OrderStatusActivity activity;

    OrderStatusSecondClickListener(OrderStatusActivity_ViewBinding binding, OrderStatusActivity activity)
    {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view)
    {
        activity.click(view);
    }
}

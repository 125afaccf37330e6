/*
 * Sends a debounced tap on one bound view of the order status screen to the activity's click
 * method, which picks its action from the view it receives.
 */
package com.alderia.cn.module.mall;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderStatusThirdClickListener extends DebouncingOnClickListener
{
    final OrderStatusActivity_ViewBinding binding;
    final OrderStatusActivity activity;

    OrderStatusThirdClickListener(OrderStatusActivity_ViewBinding binding, OrderStatusActivity activity)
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

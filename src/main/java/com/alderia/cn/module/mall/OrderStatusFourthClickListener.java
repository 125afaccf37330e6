/*
 * Forwards a debounced tap on one bound view of the order status screen to the activity's click
 * method, handing over the view so one handler serves several controls.
 */
package com.alderia.cn.module.mall;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderStatusFourthClickListener extends DebouncingOnClickListener
{
    final OrderStatusActivity_ViewBinding binding;
    final OrderStatusActivity activity;

    OrderStatusFourthClickListener(OrderStatusActivity_ViewBinding binding, OrderStatusActivity activity)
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

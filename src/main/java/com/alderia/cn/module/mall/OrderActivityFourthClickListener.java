/*
 * Hands a debounced click on a bound order-screen view to the activity's single click method,
 * which receives the view to decide what to do.
 */
package com.alderia.cn.module.mall;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderActivityFourthClickListener extends DebouncingOnClickListener
{
    final OrderActivity_ViewBinding binding;
    final OrderActivity activity;

    OrderActivityFourthClickListener(OrderActivity_ViewBinding binding, OrderActivity activity)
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

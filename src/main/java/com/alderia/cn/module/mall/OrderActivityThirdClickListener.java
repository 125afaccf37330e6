/*
 * Relays a debounced click on one bound view of the order screen to the activity's common click
 * method, with the tapped view as its argument.
 */
package com.alderia.cn.module.mall;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderActivityThirdClickListener extends DebouncingOnClickListener
{
    final OrderActivity_ViewBinding binding;
    final OrderActivity activity;

    OrderActivityThirdClickListener(OrderActivity_ViewBinding binding, OrderActivity activity)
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

/*
 * Sends a debounced click on one bound view of the order screen to the activity's shared click
 * method, which tells controls apart by the view passed.
 */
package com.alderia.cn.module.mall;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderActivityFifthClickListener extends DebouncingOnClickListener
{
    final OrderActivity_ViewBinding binding;
    final OrderActivity activity;

    OrderActivityFifthClickListener(OrderActivity_ViewBinding binding, OrderActivity activity)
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

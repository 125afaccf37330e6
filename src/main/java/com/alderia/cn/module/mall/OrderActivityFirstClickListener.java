/*
 * Routes a debounced tap on its bound view to the order activity's click method; the activity
 * picks the action from the view it is handed.
 */
package com.alderia.cn.module.mall;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderActivityFirstClickListener extends DebouncingOnClickListener
{
    final OrderActivity_ViewBinding binding;
    final OrderActivity activity;

    OrderActivityFirstClickListener(OrderActivity_ViewBinding binding, OrderActivity activity)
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

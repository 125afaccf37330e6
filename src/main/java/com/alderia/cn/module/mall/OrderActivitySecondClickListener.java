/*
 * Forwards a debounced tap on a bound view to the order activity's click method, passing the view
 * so one handler can serve several controls.
 */
package com.alderia.cn.module.mall;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderActivitySecondClickListener extends DebouncingOnClickListener
{
    final OrderActivity_ViewBinding binding;
    final OrderActivity activity;

    OrderActivitySecondClickListener(OrderActivity_ViewBinding binding, OrderActivity activity)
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

/*
 * Forwards a debounced click on a bound view to the add-identified-info activity's click handler,
 * passing the tapped view so the handler can tell which control fired.
 */
package com.alderia.cn.module.mall;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddIdentifiedInfoFirstClickListener extends DebouncingOnClickListener
{
    final AddIdentifiedInfoActivity_ViewBinding binding;
    final AddIdentifiedInfoActivity activity;

    AddIdentifiedInfoFirstClickListener(AddIdentifiedInfoActivity_ViewBinding binding, AddIdentifiedInfoActivity activity)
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

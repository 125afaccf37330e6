/*
 * Passes a debounced tap on its bound view straight to the add-identified-info activity's click
 * method, which receives the view itself to work out which control was pressed.
 */
package com.alderia.cn.module.mall;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddIdentifiedInfoSecondClickListener extends DebouncingOnClickListener
{
    final AddIdentifiedInfoActivity_ViewBinding binding;
    final AddIdentifiedInfoActivity activity;

    AddIdentifiedInfoSecondClickListener(AddIdentifiedInfoActivity_ViewBinding binding, AddIdentifiedInfoActivity activity)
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

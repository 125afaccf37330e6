/*
 * Passes each tap, through Butter Knife's debouncing base class, on to AddressActivity.click with
 * the tapped view unchanged, so that method decides what follows.
 */
package com.alderia.cn.module.mall;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddressAddClickListener extends DebouncingOnClickListener {
    final AddressActivity_ViewBinding binding;
    final AddressActivity activity;

    AddressAddClickListener(AddressActivity_ViewBinding binding, AddressActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.click(view);
    }
}

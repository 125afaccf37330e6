/*
 * Debounced click handler that forwards any tap on its view to the bulletin fragment's clear
 * method, keeping the binding and fragment it was constructed with.
 */
package com.alderia.cn.module.message;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BulletinClickListener extends DebouncingOnClickListener {
    final BulletinFragment_ViewBinding binding;
    final BulletinFragment fragment;


    BulletinClickListener(BulletinFragment_ViewBinding binding, BulletinFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View p) {
        fragment.clear();
    }
}

/*
 * Debounced click handler that forwards any tap on its view to the remind fragment's clear method,
 * keeping the binding and fragment given at construction.
 */
package com.alderia.cn.module.message;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RemindFragmentClickListener extends DebouncingOnClickListener {
    final RemindFragment_ViewBinding binding;
    final RemindFragment fragment;


    RemindFragmentClickListener(RemindFragment_ViewBinding binding, RemindFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View p) {
        fragment.clear();
    }
}

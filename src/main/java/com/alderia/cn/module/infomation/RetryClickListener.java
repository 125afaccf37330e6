/*
 * A ButterKnife debounced click listener that ignores the clicked view and calls the list
 * fragment's retry method on each accepted click.
 */
package com.alderia.cn.module.infomation;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RetryClickListener extends DebouncingOnClickListener {

    final InfomationListFragment_ViewBinding binding;
    final InfomationListFragment fragment;

    RetryClickListener(InfomationListFragment_ViewBinding binding, InfomationListFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.retry();
    }
}

/*
 * After DebouncingOnClickListener filters out quick duplicate clicks, doClick hands the clicked
 * view to WithdrawalActivity.click so that method sees which view fired.
 */
package com.alderia.cn.module.wallet;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WithdrawalClickListener3 extends DebouncingOnClickListener {
    final WithdrawalActivity_ViewBinding binding;
    final WithdrawalActivity activity;

    WithdrawalClickListener3(WithdrawalActivity_ViewBinding binding, WithdrawalActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.click(view);
    }
}

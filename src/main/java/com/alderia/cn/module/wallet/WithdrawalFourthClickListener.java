/*
 * Passes every click that survives Butter Knife's debouncing to WithdrawalActivity.click with the
 * clicked view, so all handling of the click stays inside the withdrawal activity.
 */
package com.alderia.cn.module.wallet;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WithdrawalFourthClickListener extends DebouncingOnClickListener {
  final WithdrawalActivity_ViewBinding binding;
  final WithdrawalActivity activity;

  WithdrawalFourthClickListener(WithdrawalActivity_ViewBinding binding,
      WithdrawalActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.click(view);
  }
}

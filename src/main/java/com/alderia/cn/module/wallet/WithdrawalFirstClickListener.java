/*
 * Forwards each click that gets through Butter Knife's debouncing to WithdrawalActivity.click,
 * passing the clicked view unchanged so the withdrawal activity performs all of the handling
 * itself.
 */
package com.alderia.cn.module.wallet;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WithdrawalFirstClickListener extends DebouncingOnClickListener {
  final WithdrawalActivity_ViewBinding binding;
  final WithdrawalActivity activity;

  WithdrawalFirstClickListener(WithdrawalActivity_ViewBinding binding,
      WithdrawalActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.click(view);
  }
}

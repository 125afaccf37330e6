/*
 * Routes each accepted click to IncomeActivity.click with the tapped view, so that method chooses
 * the action.
 */
package com.alderia.cn.module.partner;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards each debounced click to the activity's click(view).
 */
class WithdrawalClickListener extends DebouncingOnClickListener {
  final IncomeActivity_ViewBinding binding;
  final IncomeActivity activity;
  WithdrawalClickListener(IncomeActivity_ViewBinding binding, IncomeActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The view is passed on unchanged, so click must tell the taps apart by which view it gets.
    activity.click(view);
  }
}

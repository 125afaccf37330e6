/*
 * Sends each click that Butter Knife's debouncing lets through to WalletActivity.click with the
 * clicked view, so the activity alone decides what the click does.
 */
package com.alderia.cn.module.wallet;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WalletThirdClickListener extends DebouncingOnClickListener {
  final WalletActivity_ViewBinding binding;
  final WalletActivity activity;

  WalletThirdClickListener(WalletActivity_ViewBinding binding, WalletActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.click(view);
  }
}

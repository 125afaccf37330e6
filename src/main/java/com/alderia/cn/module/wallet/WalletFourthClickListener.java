/*
 * Passes every click that survives Butter Knife's debouncing straight to WalletActivity.click with
 * the clicked view, leaving all handling of the click to the activity.
 */
package com.alderia.cn.module.wallet;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WalletFourthClickListener extends DebouncingOnClickListener {
  final WalletActivity_ViewBinding binding;
  final WalletActivity activity;

  WalletFourthClickListener(WalletActivity_ViewBinding binding, WalletActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.click(view);
  }
}

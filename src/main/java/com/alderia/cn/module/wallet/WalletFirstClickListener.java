/*
 * Forwards each click that gets through Butter Knife's debouncing to WalletActivity.click, passing
 * the clicked view unchanged so the activity handles the click itself.
 */
package com.alderia.cn.module.wallet;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WalletFirstClickListener extends DebouncingOnClickListener {
  final WalletActivity_ViewBinding binding;
  final WalletActivity activity;

  WalletFirstClickListener(WalletActivity_ViewBinding binding, WalletActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.click(view);
  }
}

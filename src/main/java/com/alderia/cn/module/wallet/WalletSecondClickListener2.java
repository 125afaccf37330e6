/*
 * Hands each click let through by Butter Knife's debouncing to WalletActivity.click, forwarding
 * the clicked view unchanged so that the activity performs all the handling itself.
 */
package com.alderia.cn.module.wallet;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WalletSecondClickListener2 extends DebouncingOnClickListener {
  final WalletActivity_ViewBinding binding;
  final WalletActivity activity;

  WalletSecondClickListener2(WalletActivity_ViewBinding binding, WalletActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.click(view);
  }
}

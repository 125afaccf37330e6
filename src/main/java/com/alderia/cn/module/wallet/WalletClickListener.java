/*
 * Passes every debounced click on the view it is attached to, which is the title-bar action in
 * WalletActivity_ViewBinding, to WalletActivity.click.
 */
package com.alderia.cn.module.wallet;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WalletClickListener extends DebouncingOnClickListener {
  final WalletActivity_ViewBinding binding;

  final WalletActivity activity;

  WalletClickListener(WalletActivity_ViewBinding binding, WalletActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.click(view);
  }
}

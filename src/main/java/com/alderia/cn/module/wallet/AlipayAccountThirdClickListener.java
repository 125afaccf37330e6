/*
 * Hands each debounced click from its bound view to AlipayAccountActivity.click, using the same
 * view argument, so the activity's single handler decides what happens.
 */
package com.alderia.cn.module.wallet;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AlipayAccountThirdClickListener extends DebouncingOnClickListener {
  final AlipayAccountActivity_ViewBinding binding;

  final AlipayAccountActivity activity;

  AlipayAccountThirdClickListener(AlipayAccountActivity_ViewBinding binding, AlipayAccountActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.click(view);
  }
}

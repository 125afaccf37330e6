/*
 * Forwards each click on a view bound by AlipayAccountActivity_ViewBinding to
 * AlipayAccountActivity.click, after ButterKnife's DebouncingOnClickListener has dropped repeat
 * taps.
 */
package com.alderia.cn.module.wallet;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AlipayAccountClickListener extends DebouncingOnClickListener {
  final AlipayAccountActivity_ViewBinding binding;

  final AlipayAccountActivity activity;

  AlipayAccountClickListener(AlipayAccountActivity_ViewBinding binding, AlipayAccountActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.click(view);
  }
}

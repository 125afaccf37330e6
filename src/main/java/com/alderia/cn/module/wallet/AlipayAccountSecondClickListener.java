/*
 * Passes clicks from one bound AlipayAccountActivity view to the activity's click method, with
 * DebouncingOnClickListener holding back repeats until its re-enable step runs.
 */
package com.alderia.cn.module.wallet;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AlipayAccountSecondClickListener extends DebouncingOnClickListener {
  final AlipayAccountActivity_ViewBinding binding;

  final AlipayAccountActivity activity;

  AlipayAccountSecondClickListener(AlipayAccountActivity_ViewBinding binding, AlipayAccountActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.click(view);
  }
}

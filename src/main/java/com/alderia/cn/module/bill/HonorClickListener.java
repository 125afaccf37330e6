/*
 * Hands each click on its view to HonorActivity.click(). The ButterKnife debouncing base class
 * keeps rapid repeat taps from reaching it.
 */
package com.alderia.cn.module.bill;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HonorClickListener extends DebouncingOnClickListener {
  final HonorActivity_ViewBinding binding;

  final HonorActivity activity;

  HonorClickListener(HonorActivity_ViewBinding binding, HonorActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.click();
  }
}

/*
 * Passes each click on its view to GoldActivity.click(), after ButterKnife's debouncing base class
 * has filtered out rapid repeat clicks.
 */
package com.alderia.cn.module.bill;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GoldClickListener extends DebouncingOnClickListener {
  final GoldActivity_ViewBinding binding;

  final GoldActivity activity;

  GoldClickListener(GoldActivity_ViewBinding binding, GoldActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.click();
  }
}

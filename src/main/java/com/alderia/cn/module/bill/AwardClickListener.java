/*
 * Forwards each click on its view to AwardActivity.click(). The ButterKnife debouncing base class
 * filters out rapid repeat clicks first.
 */
package com.alderia.cn.module.bill;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AwardClickListener extends DebouncingOnClickListener {
  final AwardActivity_ViewBinding binding;

  final AwardActivity activity;

  AwardClickListener(AwardActivity_ViewBinding binding, AwardActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.click();
  }
}

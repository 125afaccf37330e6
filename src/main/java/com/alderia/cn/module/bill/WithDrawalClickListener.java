/*
 * Forwards each click on the back view to WithDrawalBillActivity.click(), which finishes the
 * screen. ButterKnife's debouncing base class drops rapid repeat clicks.
 */
package com.alderia.cn.module.bill;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WithDrawalClickListener extends DebouncingOnClickListener {
  final WithDrawalBillActivity_ViewBinding binding;

  final WithDrawalBillActivity activity;

  WithDrawalClickListener(WithDrawalBillActivity_ViewBinding binding,
      WithDrawalBillActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.click();
  }
}

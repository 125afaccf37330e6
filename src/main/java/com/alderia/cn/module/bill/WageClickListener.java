/*
 * Forwards each click on the back view to WageActivity.click(), which finishes the screen.
 * ButterKnife's debouncing base class drops rapid repeats.
 */
package com.alderia.cn.module.bill;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WageClickListener extends DebouncingOnClickListener {
  final WageActivity_ViewBinding binding;

  final WageActivity activity;

  WageClickListener(WageActivity_ViewBinding binding, WageActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.click();
  }
}

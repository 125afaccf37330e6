/*
 * Forwards a debounced tap to PromotionListActivity.click with the tapped view. The base class
 * drops rapid repeats, and the stored binding is not read.
 */
package com.alderia.cn.module.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PromotionListClickListener extends DebouncingOnClickListener {
  final PromotionListActivity_ViewBinding binding;
  final PromotionListActivity activity;

  PromotionListClickListener(PromotionListActivity_ViewBinding binding, PromotionListActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.click(view);
  }
}

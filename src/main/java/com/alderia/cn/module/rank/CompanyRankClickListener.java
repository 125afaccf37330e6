/*
 * Click listener for CompanyRankActivity's bound views: the debouncing base class drops rapid
 * repeat taps, and each accepted tap is passed to the activity's click method.
 */
package com.alderia.cn.module.rank;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CompanyRankClickListener extends DebouncingOnClickListener {
  final CompanyRankActivity_ViewBinding binding;
  final CompanyRankActivity activity;

  CompanyRankClickListener(CompanyRankActivity_ViewBinding binding,
      CompanyRankActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.click(view);
  }
}

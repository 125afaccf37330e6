/*
 * Click listener for PersonalRankActivity's bound views: the debouncing base class drops rapid
 * repeat taps, and each accepted tap is passed to the activity's click method.
 */
package com.alderia.cn.module.rank;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PersonalRankClickListener extends DebouncingOnClickListener {
  final PersonalRankActivity_ViewBinding binding;
  final PersonalRankActivity activity;

  PersonalRankClickListener(PersonalRankActivity_ViewBinding binding,
      PersonalRankActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.click(view);
  }
}

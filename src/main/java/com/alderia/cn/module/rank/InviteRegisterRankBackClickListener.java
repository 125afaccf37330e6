/*
 * Click listener for InviteRegisterRankActivity's back view: the debouncing base class drops rapid
 * repeat taps, and each accepted tap goes to the activity's click method.
 */
package com.alderia.cn.module.rank;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class InviteRegisterRankBackClickListener extends DebouncingOnClickListener {
  final InviteRegisterRankActivity_ViewBinding binding;
  final InviteRegisterRankActivity activity;

  InviteRegisterRankBackClickListener(InviteRegisterRankActivity_ViewBinding binding,
      InviteRegisterRankActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.click(view);
  }
}

/*
 * Click listener for InviteRegisterRankDetailsActivity's bound views: the debouncing base class
 * drops rapid repeat taps, and each accepted tap is passed to the activity's click method.
 */
package com.alderia.cn.module.rank;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class InviteRegisterRankDetailsClickListener extends DebouncingOnClickListener {
  final InviteRegisterRankDetailsActivity_ViewBinding binding;
  final InviteRegisterRankDetailsActivity activity;

  InviteRegisterRankDetailsClickListener(InviteRegisterRankDetailsActivity_ViewBinding binding,
      InviteRegisterRankDetailsActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.click(view);
  }
}

package com.alderia.cn.module.rank;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced listener that forwards every click to InviteRegisterRankActivity.click.
 */
class InviteRegisterRankClickListener extends DebouncingOnClickListener {
  final InviteRegisterRankActivity_ViewBinding binding;
  final InviteRegisterRankActivity activity;

  InviteRegisterRankClickListener(InviteRegisterRankActivity_ViewBinding binding,
      InviteRegisterRankActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.click(view);
  }
}

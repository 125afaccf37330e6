/*
 * The DebouncingOnClickListener base filters out rapid repeat taps before doClick runs, and
 * doClick then passes the tapped view unchanged to the activity's click method.
 */
package com.alderia.cn.module.rank;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced listener that forwards every click to InviteRegisterRankActivity.click.
 */
class InviteRegisterRankMyClickListener extends DebouncingOnClickListener {
  final InviteRegisterRankActivity_ViewBinding binding;
  final InviteRegisterRankActivity activity;

  /**
   * Both references are set once here and held for the listener's lifetime.
   */
  InviteRegisterRankMyClickListener(InviteRegisterRankActivity_ViewBinding binding,
      InviteRegisterRankActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.click(view);
  }
}

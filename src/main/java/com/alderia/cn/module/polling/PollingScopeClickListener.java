/*
 * Debounced ButterKnife click listener that ignores the tapped view and calls
 * PollingScopeActivity.navi for each accepted tap.
 */
package com.alderia.cn.module.polling;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PollingScopeClickListener extends DebouncingOnClickListener {
  final PollingScopeActivity_ViewBinding binding;
  final PollingScopeActivity activity;

  PollingScopeClickListener(PollingScopeActivity_ViewBinding binding, PollingScopeActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.navi();
  }
}

/*
 * Forwards a debounced click to PollingScopeActivity.close(), ignoring the clicked view. The
 * binding and the activity are both fixed when the listener is built.
 */
package com.alderia.cn.module.polling;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PollingScopeCloseListener extends DebouncingOnClickListener {
  final PollingScopeActivity_ViewBinding binding;
  final PollingScopeActivity activity;

  PollingScopeCloseListener(PollingScopeActivity_ViewBinding binding, PollingScopeActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.close();
  }
}

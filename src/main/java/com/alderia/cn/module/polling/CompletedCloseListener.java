/*
 * Forwards a debounced click to CompletedPollingListActivity.close(), ignoring the clicked view.
 * The binding and the activity are both fixed when the listener is built.
 */
package com.alderia.cn.module.polling;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CompletedCloseListener extends DebouncingOnClickListener {
  final CompletedPollingListActivity_ViewBinding binding;
  final CompletedPollingListActivity activity;

  CompletedCloseListener(CompletedPollingListActivity_ViewBinding binding, CompletedPollingListActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.close();
  }
}

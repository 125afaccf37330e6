/*
 * Forwards a debounced click to WaitForPollingListActivity.close().
 * WaitForPollingListActivity_ViewBinding creates it for the back row and passes in both itself and
 * the target.
 */
package com.alderia.cn.module.polling;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WaitForCloseListener extends DebouncingOnClickListener {
  final WaitForPollingListActivity_ViewBinding binding;
  final WaitForPollingListActivity activity;

    WaitForCloseListener(WaitForPollingListActivity_ViewBinding binding, WaitForPollingListActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.close();
  }
}

/*
 * Forwards each debounced tap to PollingTaskActivity.click, passing the view so the shared handler
 * can tell which control fired.
 */
package com.alderia.cn.module.polling;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PollingTaskThirdClickListener extends DebouncingOnClickListener {
  final PollingTaskActivity_ViewBinding binding;
  final PollingTaskActivity activity;

  PollingTaskThirdClickListener(PollingTaskActivity_ViewBinding binding,
      PollingTaskActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.click(view);
  }
}

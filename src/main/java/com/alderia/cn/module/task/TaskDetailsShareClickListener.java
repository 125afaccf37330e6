/*
 * Forwards a debounced tap on the share control to TaskDetailsActivity.click, the handler the
 * other task-details listeners also use.
 */
package com.alderia.cn.module.task;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TaskDetailsShareClickListener extends DebouncingOnClickListener {
  final TaskDetailsActivity_ViewBinding binding;
  final TaskDetailsActivity activity;

  TaskDetailsShareClickListener(TaskDetailsActivity_ViewBinding binding, TaskDetailsActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Click receives the tapped view itself, so it can tell share apart from the other controls.
    activity.click(view);
  }
}

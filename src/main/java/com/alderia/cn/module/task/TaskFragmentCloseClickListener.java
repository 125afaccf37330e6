/*
 * A debouncing click listener that ignores the clicked view and calls close on the fragment it was
 * built with; doClick uses only the fragment.
 */
package com.alderia.cn.module.task;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TaskFragmentCloseClickListener extends DebouncingOnClickListener {
  final TaskFragment_ViewBinding binding;

  final TaskFragment fragment;

  TaskFragmentCloseClickListener(TaskFragment_ViewBinding binding, TaskFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.close();
  }
}

/*
 * Routes clicks on the bound back control to ABCActivity.click, after the debouncing base class
 * has filtered out repeated taps.
 */
package com.alderia.cn.module.base;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ABCActivityClickListener extends DebouncingOnClickListener {
  final ABCActivity_ViewBinding binding;
  final ABCActivity activity;

  ABCActivityClickListener(ABCActivity_ViewBinding binding, ABCActivity target) {
    super();
    this.binding = binding;
    this.activity = target;
  }

  @Override
  public void doClick(View view) {
    activity.click(view);
  }
}

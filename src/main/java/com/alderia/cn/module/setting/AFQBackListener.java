/*
 * Gives the AFQActivity back control a debounced click handler; each accepted click runs
 * activity.back(), and the view itself is not passed on.
 */
package com.alderia.cn.module.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AFQBackListener extends DebouncingOnClickListener {
  final AFQActivity_ViewBinding binding;
  final AFQActivity activity;

  AFQBackListener(AFQActivity_ViewBinding binding, AFQActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Ignores the clicked view, so this listener suits only a control whose single job is going
    // back.
    activity.back();
  }
}

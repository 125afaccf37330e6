/*
 * Routes debounced clicks on an ApplyActivity control to ApplyActivity.click, handing over the
 * clicked view so that one method can branch per control.
 */
package com.alderia.cn.module.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ApplyClickListener extends DebouncingOnClickListener {
  final ApplyActivity_ViewBinding binding;
  final ApplyActivity activity;

  ApplyClickListener(ApplyActivity_ViewBinding binding, ApplyActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The view is passed through unchanged; telling controls apart is left to click.
    activity.click(view);
  }
}

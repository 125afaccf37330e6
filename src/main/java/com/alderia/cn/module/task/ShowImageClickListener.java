/*
 * Routes debounced clicks on a ShowImageActivity control to ShowImageActivity.click, handing over
 * the clicked view so that one method can branch per control.
 */
package com.alderia.cn.module.task;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShowImageClickListener extends DebouncingOnClickListener {
  final ShowImageActivity_ViewBinding binding;
  final ShowImageActivity activity;

  ShowImageClickListener(ShowImageActivity_ViewBinding binding, ShowImageActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The view is passed through unchanged; telling controls apart is left to click.
    activity.click(view);
  }
}

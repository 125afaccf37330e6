/*
 * Routes debounced clicks on a ShareDetailsActivity control to ShareDetailsActivity.click, handing
 * over the clicked view so that one method can branch per control.
 */
package com.alderia.cn.module.task;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShareDetailsClickListener extends DebouncingOnClickListener {
  final ShareDetailsActivity_ViewBinding binding;
  final ShareDetailsActivity activity;

  ShareDetailsClickListener(ShareDetailsActivity_ViewBinding binding, ShareDetailsActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The view is passed through unchanged; telling controls apart is left to click.
    activity.click(view);
  }
}

/*
 * Routes debounced clicks from a VerifiedActivity view bound by VerifiedActivity_ViewBinding to
 * VerifiedActivity.click, passing along the view that was tapped.
 */
package com.alderia.cn.module.wallet;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VerifiedClickListener extends DebouncingOnClickListener {
  final VerifiedActivity_ViewBinding binding;

  final VerifiedActivity activity;

  VerifiedClickListener(VerifiedActivity_ViewBinding binding, VerifiedActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.click(view);
  }
}

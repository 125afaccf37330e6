/*
 * Debounced click listener that hands each accepted tap to PosterInfoActivity.click, so that
 * method must tell controls apart by the view it receives.
 */
package com.alderia.cn.module.partner;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PosterInfoClickListener extends DebouncingOnClickListener {
  final PosterInfoActivity_ViewBinding binding;
  final PosterInfoActivity activity;

  PosterInfoClickListener(PosterInfoActivity_ViewBinding binding, PosterInfoActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.click(view);
  }
}

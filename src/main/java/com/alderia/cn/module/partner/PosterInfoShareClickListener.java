/*
 * Debounced click listener for the poster share control; each accepted tap is forwarded with its
 * view to PosterInfoActivity.click.
 */
package com.alderia.cn.module.partner;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PosterInfoShareClickListener extends DebouncingOnClickListener {
  final PosterInfoActivity_ViewBinding binding;
  final PosterInfoActivity activity;

  PosterInfoShareClickListener(PosterInfoActivity_ViewBinding binding, PosterInfoActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.click(view);
  }
}

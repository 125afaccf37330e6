/*
 * Debounced click handler that calls BannerInfoActivity.back() on a tap. It ignores the clicked
 * view, and it stores the binding without reading it.
 */
package com.alderia.cn.module.partner;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackClickListener extends DebouncingOnClickListener {

  final BannerInfoActivity_ViewBinding binding;
  final BannerInfoActivity activity;

  BackClickListener(BannerInfoActivity_ViewBinding binding, BannerInfoActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.back();
  }
}

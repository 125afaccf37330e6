/*
 * Debounced click handler that starts BannerInfoActivity's share flow by calling shareTask. The
 * clicked view and the stored binding are not used.
 */
package com.alderia.cn.module.partner;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShareClickListener extends DebouncingOnClickListener {

  final BannerInfoActivity_ViewBinding binding;
  final BannerInfoActivity activity;

  ShareClickListener(BannerInfoActivity_ViewBinding binding, BannerInfoActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.shareTask();
  }
}

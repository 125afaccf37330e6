/*
 * Passes clicks that DebouncingOnClickListener lets through to SetCompanyActivity.click with the
 * tapped view, keeping the binding alongside the target.
 */
package com.alderia.cn.module.launch;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SetCompanyTapListener extends DebouncingOnClickListener {
  final SetCompanyActivity_ViewBinding binding;
  final SetCompanyActivity target;
  SetCompanyTapListener(SetCompanyActivity_ViewBinding binding, SetCompanyActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override public void doClick(View view) {
    target.click(view);
  }
}

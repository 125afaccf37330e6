/*
 * Forwards clicks that DebouncingOnClickListener lets through to UserAgreementActivity.back,
 * ignoring which view was clicked.
 */
package com.alderia.cn.module.launch;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserAgreementBackListener extends DebouncingOnClickListener {
  final UserAgreementActivity_ViewBinding binding;
  final UserAgreementActivity target;
  UserAgreementBackListener(UserAgreementActivity_ViewBinding binding, UserAgreementActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override public void doClick(View view) {
    target.back();
  }
}

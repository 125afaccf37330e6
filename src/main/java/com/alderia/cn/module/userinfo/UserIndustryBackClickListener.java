/*
 * Debounced click handler that calls UserIndustryActivity.back() whichever view fired; the binding
 * is stored but not read here.
 */
package com.alderia.cn.module.userinfo;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserIndustryBackClickListener extends DebouncingOnClickListener {
  final UserIndustryActivity_ViewBinding binding;

  final UserIndustryActivity activity;

  UserIndustryBackClickListener(UserIndustryActivity_ViewBinding binding,
      UserIndustryActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.back();
  }
}

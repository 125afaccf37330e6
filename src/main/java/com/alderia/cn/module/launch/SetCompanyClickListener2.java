/*
 * Butter Knife debouncing click listener that forwards each click it lets through to
 * SetCompanyActivity.click with the clicked view, keeping the binding alongside the target.
 */
package com.alderia.cn.module.launch;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SetCompanyClickListener2 extends DebouncingOnClickListener {
  final SetCompanyActivity_ViewBinding binding;
  final SetCompanyActivity target;
  SetCompanyClickListener2(SetCompanyActivity_ViewBinding binding, SetCompanyActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override public void doClick(View view) {
    target.click(view);
  }
}

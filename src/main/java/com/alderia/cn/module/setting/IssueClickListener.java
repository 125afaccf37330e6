/*
 * Routes a click on its view into IssueActivity.click, which chooses what to do from the view id.
 * Rapid repeat taps are filtered by the base class.
 */
package com.alderia.cn.module.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class IssueClickListener extends DebouncingOnClickListener {
  final IssueActivity_ViewBinding binding;
  final IssueActivity activity;

  IssueClickListener(IssueActivity_ViewBinding binding, IssueActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.click(view);
  }
}

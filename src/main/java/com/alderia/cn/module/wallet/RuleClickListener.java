/*
 * Sends every debounced click on a RuleActivity view bound through RuleActivity_ViewBinding
 * straight to RuleActivity.click, together with the tapped view.
 */
package com.alderia.cn.module.wallet;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RuleClickListener extends DebouncingOnClickListener {
  final RuleActivity_ViewBinding binding;

  final RuleActivity activity;

  RuleClickListener(RuleActivity_ViewBinding binding, RuleActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.click(view);
  }
}

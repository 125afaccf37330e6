/*
 * Forwards clicks from one bound VerifiedActivity view to its shared click handler, after
 * DebouncingOnClickListener has suppressed rapid repeat taps on that view.
 */
package com.alderia.cn.module.wallet;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VerifiedSecondClickListener extends DebouncingOnClickListener {
  final VerifiedActivity_ViewBinding binding;

  final VerifiedActivity activity;

  VerifiedSecondClickListener(VerifiedActivity_ViewBinding binding, VerifiedActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.click(view);
  }
}

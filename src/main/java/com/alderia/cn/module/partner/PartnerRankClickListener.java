package com.alderia.cn.module.partner;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards each debounced click to target.click with the clicked view; the binding is only stored.
 */
class PartnerRankClickListener extends DebouncingOnClickListener {
  final PartnerRankActivity_ViewBinding binding;
  final PartnerRankActivity target;

  @Override
  public void doClick(View view) {
    target.click(view);
  }

  PartnerRankClickListener(PartnerRankActivity_ViewBinding partnerrankactivity_viewbinding, PartnerRankActivity partnerrankactivity) {
    super();
    binding = partnerrankactivity_viewbinding;
    target = partnerrankactivity;
  }
}

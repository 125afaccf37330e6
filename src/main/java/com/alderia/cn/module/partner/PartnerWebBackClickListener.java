/*
 * Routes a click on the bound view to PartnerWebActivity.back(). The debouncing base class ignores
 * further clicks until its queued re-enable runs on the main thread.
 */
package com.alderia.cn.module.partner;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PartnerWebBackClickListener extends DebouncingOnClickListener {
  final PartnerWebActivity_ViewBinding binding;
  final PartnerWebActivity target;

  @Override
  public void doClick(View view) {
    target.back();
  }

  PartnerWebBackClickListener(PartnerWebActivity_ViewBinding partnerwebactivity_viewbinding, PartnerWebActivity partnerwebactivity) {
    super();
    binding = partnerwebactivity_viewbinding;
    target = partnerwebactivity;
  }
}

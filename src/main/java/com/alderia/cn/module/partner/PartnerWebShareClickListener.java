/*
 * Passes a click on the bound view to PartnerWebActivity.share(). The debouncing base class
 * ignores further clicks until its queued re-enable runs, so one quick tap starts one share.
 */
package com.alderia.cn.module.partner;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PartnerWebShareClickListener extends DebouncingOnClickListener {
  final PartnerWebActivity_ViewBinding binding;
  final PartnerWebActivity target;

  @Override
  public void doClick(View view) {
    target.share();
  }

  PartnerWebShareClickListener(PartnerWebActivity_ViewBinding partnerwebactivity_viewbinding, PartnerWebActivity partnerwebactivity) {
    super();
    binding = partnerwebactivity_viewbinding;
    target = partnerwebactivity;
  }
}

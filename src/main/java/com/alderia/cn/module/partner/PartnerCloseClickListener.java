/*
 * Forwards a click on the bound view to PartnerActivity.close(). The debouncing base class ignores
 * further clicks until its queued re-enable runs on the main thread.
 */
package com.alderia.cn.module.partner;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PartnerCloseClickListener extends DebouncingOnClickListener {
  final PartnerActivity_ViewBinding binding;
  final PartnerActivity target;

  @Override
  public void doClick(View view) {
    target.close();
  }

  PartnerCloseClickListener(PartnerActivity_ViewBinding partneractivity_viewbinding, PartnerActivity partneractivity) {
    super();
    binding = partneractivity_viewbinding;
    target = partneractivity;
  }
}

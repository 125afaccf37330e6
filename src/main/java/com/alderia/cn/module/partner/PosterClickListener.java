/*
 * Hands a click on the bound view to PosterActivity.click(view). The debouncing base class ignores
 * further clicks until its queued re-enable runs on the main thread.
 */
package com.alderia.cn.module.partner;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PosterClickListener extends DebouncingOnClickListener {
  final PosterActivity_ViewBinding binding;
  final PosterActivity target;

  @Override
  public void doClick(View view) {
    target.click(view);
  }

  PosterClickListener(PosterActivity_ViewBinding posteractivity_viewbinding, PosterActivity posteractivity) {
    super();
    binding = posteractivity_viewbinding;
    target = posteractivity;
  }
}

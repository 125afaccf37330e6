/*
 * Debounced ButterKnife click listener that forwards each accepted tap, with its view, to
 * PosterSaveActivity.click.
 */
package com.alderia.cn.module.partner;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PosterSaveClickListener5 extends DebouncingOnClickListener {
  final PosterSaveActivity_ViewBinding binding;
  final PosterSaveActivity activity;

  PosterSaveClickListener5(PosterSaveActivity_ViewBinding binding, PosterSaveActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.click(view);
  }
}

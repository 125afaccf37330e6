package com.alderia.cn.module.partner;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards each debounced click to target.click with the clicked view; the binding is only stored.
 */
class PackageInfoClickListener extends DebouncingOnClickListener {
  final PackageInfoActivity_ViewBinding binding;
  final PackageInfoActivity target;

  @Override
  public void doClick(View view) {
    target.click(view);
  }

  PackageInfoClickListener(PackageInfoActivity_ViewBinding packageinfoactivity_viewbinding, PackageInfoActivity packageinfoactivity) {
    binding = packageinfoactivity_viewbinding;
    target = packageinfoactivity;
    super();
  }
}

package com.alderia.cn.module.partner;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Like PackageBackClickListener, it passes the clicked view on to target.click; the binding is
 * only stored.
 */
class PackageShareClickListener extends DebouncingOnClickListener {
  final PackageInfoActivity_ViewBinding binding;
  final PackageInfoActivity target;

  @Override
  public void doClick(View view) {
    target.click(view);
  }

  PackageShareClickListener(PackageInfoActivity_ViewBinding packageinfoactivity_viewbinding, PackageInfoActivity packageinfoactivity) {
    super();
    binding = packageinfoactivity_viewbinding;
    target = packageinfoactivity;
  }
}

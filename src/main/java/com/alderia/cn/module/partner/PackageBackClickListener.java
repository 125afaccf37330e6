/*
 * Sends each debounced tap on to PackageInfoActivity.click with the tapped view.
 * PackageShareClickListener calls that same method, so only the view tells the two taps apart.
 */
package com.alderia.cn.module.partner;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PackageBackClickListener extends DebouncingOnClickListener {
  final PackageInfoActivity_ViewBinding binding;
  final PackageInfoActivity target;

  @Override
  public void doClick(View view) {
    target.click(view);
  }

  PackageBackClickListener(PackageInfoActivity_ViewBinding packageinfoactivity_viewbinding, PackageInfoActivity packageinfoactivity) {
    super();
    binding = packageinfoactivity_viewbinding;
    target = packageinfoactivity;
  }
}

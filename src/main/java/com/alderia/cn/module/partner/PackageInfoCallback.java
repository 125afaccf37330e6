/*
 * Ties an ApiCallback built from the given context to a PackageInfoActivity, which it holds in the
 * activity field.
 */
package com.alderia.cn.module.partner;

import android.content.Context;

import com.alderia.cn.callback.ApiCallback;

class PackageInfoCallback extends ApiCallback {
  final PackageInfoActivity activity;

  PackageInfoCallback(PackageInfoActivity packageinfoactivity, Context context1) {
    super(context1);
    activity = packageinfoactivity;
  }
}

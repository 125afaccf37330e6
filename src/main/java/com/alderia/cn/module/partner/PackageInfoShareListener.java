/*
 * Reports the outcome of a share started from PackageInfoActivity: cancel and error each show a
 * short toast, while success runs the activity's ShareSuccessTask. Every result goes through
 * runOnUiThread, since these callbacks may arrive off the UI thread.
 */
package com.alderia.cn.module.partner;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.alderia.cn.callback.ToastRunnable;

import java.util.HashMap;

class PackageInfoShareListener implements PlatformActionListener {
  final PackageInfoActivity activity;

  PackageInfoShareListener(PackageInfoActivity packageinfoactivity) {
    super();
    activity = packageinfoactivity;
  }

  @Override
  public void onCancel(Platform platform, int i) {
    activity.runOnUiThread(new ToastRunnable(activity.context, "分享已取消"));
  }

  @Override
  public void onComplete(Platform platform, int i, HashMap<String, Object> hashmap) {
    activity.runOnUiThread(new PackageInfoActivity.ShareSuccessTask(activity.context));
  }

  @Override
  public void onError(Platform platform, int i, Throwable throwable) {
    activity.runOnUiThread(new ToastRunnable(activity.context, "分享失败"));
  }
}

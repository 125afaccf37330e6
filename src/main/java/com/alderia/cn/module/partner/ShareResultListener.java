/*
 * Reports the outcome of a BannerInfoActivity share as a toast. Each callback posts a
 * ToastRunnable through runOnUiThread, so the toast appears on the UI thread whichever thread
 * delivers the callback.
 */
package com.alderia.cn.module.partner;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.alderia.cn.callback.ToastRunnable;

import java.util.HashMap;

class ShareResultListener implements PlatformActionListener {

  final BannerInfoActivity activity;

  ShareResultListener(BannerInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCancel(Platform platform, int i) {
    activity.runOnUiThread(new ToastRunnable(activity.context, "分享已取消"));
  }

  @Override
  public void onComplete(Platform platform, int i, HashMap<String, Object> object) {
    activity.runOnUiThread(new ToastRunnable(activity.context, "分享成功"));
  }

  @Override
  public void onError(Platform platform, int i, Throwable throwable) {
    activity.runOnUiThread(new ToastRunnable(activity.context, "分享失败"));
  }
}

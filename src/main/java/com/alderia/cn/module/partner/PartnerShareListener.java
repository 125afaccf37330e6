/*
 * Reports the outcome of a share started from PartnerActivity. Cancel and error show toasts
 * through runOnUiThread, using the activity's context cast to Activity. Success posts a
 * ShareCompleteEvent to the default EventBus so that subscribers can react.
 */
package com.alderia.cn.module.partner;

import android.app.Activity;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.alderia.cn.callback.ToastRunnable;
import com.alderia.cn.model.event.ShareCompleteEvent;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

class PartnerShareListener implements PlatformActionListener {
  final PartnerActivity activity;

  PartnerShareListener(PartnerActivity partneractivity) {
    super();
    activity = partneractivity;
  }

  @Override
  public void onCancel(Platform platform, int i) {
    ((Activity)activity.context).runOnUiThread(new ToastRunnable(activity.context, "分享已取消"));
  }

  @Override
  public void onComplete(Platform platform, int i, HashMap<String, Object> hashmap) {
    // The event is posted on the calling thread; each subscriber's thread mode decides where it
    // runs.
    EventBus.getDefault().post(new ShareCompleteEvent());
  }

  @Override
  public void onError(Platform platform, int i, Throwable throwable) {
    ((Activity)activity.context).runOnUiThread(new ToastRunnable(activity.context, "分享失败"));
  }
}

package com.alderia.cn.module.task;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.alderia.cn.callback.ToastRunnable;

import java.util.HashMap;

/**
 * Receives ShareSDK results for a share started from TaskDetailsActivity. Each UI work is posted
 * with runOnUiThread: a completed share may register participation, while an error or cancel shows
 * a toast.
 */
class ShareActionListener implements PlatformActionListener {
  final TaskDetailsActivity activity;

  ShareActionListener(TaskDetailsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onComplete(Platform platform, int i, HashMap<String, Object> map) {
    // Participation is sent only when retweet is "api"; any other value, null included, makes a
    // successful share do nothing here.
    if ("api".equals(activity.retweet)) {
      TaskDetailsActivity.ParticipateTask participateTask = new TaskDetailsActivity.ParticipateTask(activity.context);
      activity.runOnUiThread(participateTask);
    }
  }

  @Override
  public void onError(Platform platform, int i, Throwable throwable) {
    activity.runOnUiThread(new ToastRunnable(activity.context, "分享失败"));
  }

  @Override
  public void onCancel(Platform platform, int i) {
    activity.runOnUiThread(new ToastRunnable(activity.context, "分享已取消"));
  }
}

/*
 * Receives ShareSDK outcomes for PosterSaveActivity and runs each one on the UI thread. A
 * completed share runs PosterSaveLoadTask with the activity context. A cancel or an error only
 * shows a fixed toast.
 */
package com.alderia.cn.module.partner;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.alderia.cn.callback.ToastRunnable;

import java.util.HashMap;

class PosterSaveShareListener implements PlatformActionListener {

    final PosterSaveActivity activity;

    PosterSaveShareListener(PosterSaveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> result) {
        // The result map and platform are ignored, so every platform's completion triggers the
        // same task.
        activity.runOnUiThread(new PosterSaveActivity.PosterSaveLoadTask(activity.context));
    }

    @Override
    public void onCancel(Platform platform, int action) {
        activity.runOnUiThread(new ToastRunnable(activity.context, "分享已取消"));
    }

    @Override
    public void onError(Platform platform, int action, Throwable throwable) {
        activity.runOnUiThread(new ToastRunnable(activity.context, "分享失败"));
    }
}

/*
 * Receives ShareSDK results for PosterInfoActivity and runs each reaction through runOnUiThread. A
 * completed share runs PosterInfoLoadTask with the activity context. A cancel or an error only
 * shows a fixed toast.
 */
package com.alderia.cn.module.partner;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.alderia.cn.callback.ToastRunnable;

import java.util.HashMap;

class PosterInfoShareListener implements PlatformActionListener {

    final PosterInfoActivity activity;

    PosterInfoShareListener(PosterInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> result) {
        // The platform, action and result map are not read; every completion gets the same
        // follow-up task.
        activity.runOnUiThread(new PosterInfoActivity.PosterInfoLoadTask(activity.context));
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

/*
 * Reports a share's outcome on the bulletin detail page: success, error and cancel each post a
 * toast runnable to the activity's UI thread. runOnUiThread lets these callbacks arrive on any
 * thread. The platform, action code, result map and throwable are never read.
 */
package com.alderia.cn.module.message;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.alderia.cn.callback.ToastRunnable;

import java.util.HashMap;

class BulletinShareListener implements PlatformActionListener {
    final BulletinDetailActivity activity;

    BulletinShareListener(BulletinDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        activity.runOnUiThread(new ToastRunnable(activity.context, "分享成功"));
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

/*
 * Receives ShareSDK results for the detail activity and hands each one to runOnUiThread, so its UI
 * work runs on the activity's UI thread. Cancel and error show toasts ("分享已取消", "分享失败"), and
 * completion runs the activity's ShareSuccessTask.
 */
package com.alderia.cn.module.infomation;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.alderia.cn.callback.ToastRunnable;

import java.util.HashMap;

class ShareActionListener implements PlatformActionListener {

    final InfomationDetailsActivity outer;

    ShareActionListener(InfomationDetailsActivity outer) {
        this.outer = outer;
    }

    @Override
    public void onCancel(Platform platform, int i) {
        outer.runOnUiThread(new ToastRunnable(outer.context, "分享已取消"));
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        // Completion runs the activity's success task instead of a plain toast.
        outer.runOnUiThread(new InfomationDetailsActivity.ShareSuccessTask(outer.context));
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        outer.runOnUiThread(new ToastRunnable(outer.context, "分享失败"));
    }
}

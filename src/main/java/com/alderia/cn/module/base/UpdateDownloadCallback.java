/*
 * Download callback that shows a horizontal progress dialog while the APK is fetched, then hands
 * the finished file to the activity through apkFile and starts the install-permission check.
 */
package com.alderia.cn.module.base;

import android.app.ProgressDialog;

import com.alderia.cn.util.ToastUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;

import okhttp3.Call;
import okhttp3.Request;

class UpdateDownloadCallback extends FileCallBack {
    /**
     * Created in onBefore; the other callbacks assume onBefore has already run.
     */
    private ProgressDialog progressDialog;
    final CheckAppVersionActivity activity;

    UpdateDownloadCallback(CheckAppVersionActivity activity, String targetPath, String fileName) {
        super(targetPath, fileName);
        this.activity = activity;
    }

    @Override
    public void onResponse(File response, int id) {
        progressDialog.dismiss();
        // Only an existing file proceeds; otherwise the dialog closes and nothing further happens.
        if (response.exists()) {
            activity.apkFile = response;
            activity.checkInstallPermission();
        }
    }

    @Override
    public void inProgress(float progress, long total, int id) {
        super.inProgress(progress, total, id);
        // progress is a fraction, scaled to the dialog's default 0 to 100 range: 0.375 gives 37.
        progressDialog.setProgress((int) (progress * 100));
    }

    @Override
    public void onBefore(Request request, int id) {
        super.onBefore(request, id);
        progressDialog = new ProgressDialog(activity.context);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setTitle("正在下载中，请稍后");
        progressDialog.show();
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        // On failure apkFile is left unchanged and the user sees a toast.
        progressDialog.dismiss();
        ToastUtils.show(activity.context, "安装包下载失败");
    }
}

/*
 * Downloads a file for PackageInfoActivity into the directory and file name given to the
 * constructor, with a "Downloading..." progress dialog shown while it runs. On success the saved
 * path goes to the activity's share dialog. On failure the error is logged, the dialog is closed
 * and an "image download failed" toast is shown.
 */
package com.alderia.cn.module.partner;

import com.alderia.cn.util.LogUtil;
import com.alderia.cn.util.ToastUtils;
import com.alderia.cn.widget.ProgressDialog;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;

import okhttp3.Call;
import okhttp3.Request;

class PackageInfoDownloadCallback extends FileCallBack {
  final PackageInfoActivity activity;

  PackageInfoDownloadCallback(PackageInfoActivity packageinfoactivity, String s, String s1) {
    super(s, s1);
    activity = packageinfoactivity;
  }

  @Override
  public void onBefore(Request request, int id) {
    super.onBefore(request, id);
    ProgressDialog.getInstance().startProgressDialog(activity.context, "正在下载...");
  }

  @Override
  public void onError(Call call, Exception exception, int id) {
    LogUtil.debug((new StringBuilder()).append("onError:").append(exception.toString()).toString());
    ProgressDialog.getInstance().stopProgressDialog();
    ToastUtils.show(activity.context, "图片下载失败");
  }

  @Override
  public void onResponse(File file, int id) {
    ProgressDialog.getInstance().stopProgressDialog();
    activity.showShareDialog(file.getPath());
  }
}

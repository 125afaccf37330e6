/*
 * Downloads an image for PartnerActivity to the directory and file name passed to the constructor,
 * and shows a "Downloading..." progress dialog from onBefore. A finished file's path opens the
 * activity's share dialog. A failure logs the error, closes the dialog and shows an "image
 * download failed" toast.
 */
package com.alderia.cn.module.partner;

import com.alderia.cn.util.LogUtil;
import com.alderia.cn.util.ToastUtils;
import com.alderia.cn.widget.ProgressDialog;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;

import okhttp3.Call;
import okhttp3.Request;

class PartnerImageCallback extends FileCallBack {
  final PartnerActivity activity;

  PartnerImageCallback(PartnerActivity partneractivity, String s, String s1) {
    super(s, s1);
    activity = partneractivity;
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

/*
 * Downloads a task cover image into a given directory and file name, then gives the saved File to
 * TaskDetailsActivity.showCoverImage. A progress dialog spans the download, and a failure logs the
 * error, closes the dialog and shows a toast.
 */
package com.alderia.cn.module.task;

import com.alderia.cn.util.LogUtil;
import com.alderia.cn.util.ToastUtils;
import com.alderia.cn.widget.ProgressDialog;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;

import okhttp3.Call;
import okhttp3.Request;

class TaskImageDownloadCallback extends FileCallBack {
  final TaskDetailsActivity activity;

  TaskImageDownloadCallback(TaskDetailsActivity activity, String destFileDir, String destFileName) {
    // FileCallBack writes the response body to destFileDir/destFileName; onResponse gets that
    // file.
    super(destFileDir, destFileName);
    this.activity = activity;
  }

  @Override
  public void onResponse(File file, int id) {
    ProgressDialog.getInstance().stopProgressDialog();
    // Receives the File itself rather than its path, unlike the share download.
    activity.showCoverImage(file);
  }

  @Override
  public void onBefore(Request request, int id) {
    super.onBefore(request, id);
    ProgressDialog.getInstance().startProgressDialog(activity.context, "正在下载...");
  }

  @Override
  public void onError(Call call, Exception e, int id) {
    LogUtil.debug(e.toString());
    // Closed here as well as in onResponse, so the dialog ends on either outcome.
    ProgressDialog.getInstance().stopProgressDialog();
    ToastUtils.show(activity.context, "图片下载失败");
  }
}

/*
 * Downloads a file to the given directory and file name, with a "正在下载..." progress dialog open
 * while it runs. When the download succeeds, the saved file's path goes to the activity's share
 * dialog. On failure the error is logged, the dialog is closed and a download-failed toast is
 * shown.
 */
package com.alderia.cn.module.infomation;

import com.alderia.cn.util.LogUtil;
import com.alderia.cn.util.ToastUtils;
import com.alderia.cn.widget.ProgressDialog;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;

import okhttp3.Call;
import okhttp3.Request;

class ImageDownloadCallback extends FileCallBack {

    final InfomationDetailsActivity outer;

    ImageDownloadCallback(InfomationDetailsActivity outer, String destFileDir, String destFileName) {
        super(destFileDir, destFileName);
        this.outer = outer;
    }

    @Override
    public void onResponse(File file, int id) {
        ProgressDialog.getInstance().stopProgressDialog();
        // The local path of the saved file is what the share dialog receives.
        outer.showShareDialog(file.getPath());
    }

    @Override
    public void onBefore(Request request, int id) {
        super.onBefore(request, id);
        ProgressDialog.getInstance().startProgressDialog(outer.context, "正在下载...");
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        LogUtil.debug("onError:" + e.toString());
        // Closing the dialog here matters, since onBefore opened it and no other path closes it
        // after an error.
        ProgressDialog.getInstance().stopProgressDialog();
        ToastUtils.show(outer.context, "图片下载失败");
    }
}

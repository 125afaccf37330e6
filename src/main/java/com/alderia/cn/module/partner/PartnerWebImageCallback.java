/*
 * Downloads the share image for PartnerWebActivity to the directory and file name passed in, then
 * opens the share dialog with the saved file. validateReponse records the HTTP status before the
 * library judges the response. That lets onError tell a 404 apart from other failures and, for
 * shopType 1679, share the bundled app icon in its place.
 */
package com.alderia.cn.module.partner;

import android.graphics.BitmapFactory;

import cn.yby.wanfen.R;

import com.alderia.cn.util.LogUtil;
import com.alderia.cn.util.StorageUtils;
import com.alderia.cn.util.ToastUtils;
import com.alderia.cn.widget.ProgressDialog;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

class PartnerWebImageCallback extends FileCallBack {
  /**
   * If no response ever reaches validateReponse, this stays 0 and never matches 404.
   */
  private int statusCode;
  final PartnerWebActivity activity;

  PartnerWebImageCallback(PartnerWebActivity partnerwebactivity, String s, String s1) {
    super(s, s1);
    activity = partnerwebactivity;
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
    // For shopType 1679 only a 404 is acted on; any other failure ends with just the dialog closed
    // and no toast.
    if (activity.shopType == 1679) {
      // A missing image falls back to the bundled app icon
      if (statusCode == 404) {
        // The icon is decoded and written to app_icon.png in the storage directory only when that
        // file is absent, so later 404s reuse the saved copy.
        File file = new File(StorageUtils.getStorageDir(activity.context), "app_icon.png");
        if (!file.exists())
          StorageUtils.saveBitmap(BitmapFactory.decodeResource(activity.getResources(), R.mipmap.app_icon), file.getPath());
        activity.showShareDialog(file.getPath());
      }
    } else {
      ToastUtils.show(activity.context, "图片下载失败");
    }
  }

  @Override
  public void onResponse(File file, int id) {
    ProgressDialog.getInstance().stopProgressDialog();
    activity.showShareDialog(file.getPath());
  }

  @Override
  public boolean validateReponse(Response response, int id) {
    statusCode = response.code();
    return super.validateReponse(response, id);
  }
}

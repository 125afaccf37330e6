/*
 * Downloads an image file to the given directory and file name through okhttp-utils' FileCallBack
 * and hands it to TwoCodeActivity.showQrCode. The progress dialog is shown from onBefore until a
 * reply or an error arrives. On error, the app icon is decoded from resources and shown instead.
 */
package com.alderia.cn.module.userinfo;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import cn.yby.wanfen.R;

import com.alderia.cn.util.LogUtil;
import com.alderia.cn.widget.ProgressDialog;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;

import okhttp3.Call;
import okhttp3.Request;

class TwoCodeFileCallback extends FileCallBack {
    final TwoCodeActivity activity;

    TwoCodeFileCallback(TwoCodeActivity activity, String destDir, String destFileName) {
        super(destDir, destFileName);
        this.activity = activity;
    }

    @Override
    public void onResponse(File file, int id) {
        ProgressDialog.getInstance().stopProgressDialog();
        // decodeFile returns null when the file cannot be decoded, and that null goes to
        // showQrCode unchanged.
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
        activity.showQrCode(bitmap);
    }


    @Override
    public void onBefore(Request request, int id) {
        ProgressDialog.getInstance().startProgressDialog(activity.context);
    }


    @Override
    public void onError(Call call, Exception e, int id) {
        ProgressDialog.getInstance().stopProgressDialog();
        LogUtil.debug("onError:" + e.toString());
        Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.app_icon);
        activity.showQrCode(bitmap);

    }
}

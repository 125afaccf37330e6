/*
 * Downloads an avatar image to a given directory and file name for RegisterActivity. The
 * activity's avatarDownloading flag stays true while the transfer runs. On success, the downloaded
 * file becomes avatarFile. On error, the app icon is written to the same path and used instead.
 */
package com.alderia.cn.module.launch;

import android.graphics.BitmapFactory;

import cn.yby.wanfen.R;

import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;

import okhttp3.Call;
import okhttp3.Request;

import com.alderia.cn.util.LogUtil;
import com.alderia.cn.util.StorageUtils;

class RegisterAvatarDownloadCallback extends FileCallBack {
    final RegisterActivity activity;
    private final File fallbackFile;

    RegisterAvatarDownloadCallback(RegisterActivity activity, String destFileDir, String destFileName) {
        super(destFileDir, destFileName);
        this.activity = activity;
        // The target path is kept so that onError can write the fallback image to exactly the
        // place the download would have used.
        this.fallbackFile = new File(destFileDir, destFileName);
    }

    @Override
    public void onResponse(File response, int id) {
        activity.avatarFile = response;
        activity.avatarDownloading = false;
    }

    @Override
    public void onBefore(Request request, int id) {
        super.onBefore(request, id);

        // The flag is set in onBefore, before any bytes arrive, so the activity can tell a
        // download is still pending.
        activity.avatarDownloading = true;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        LogUtil.debug("onError:" + e.toString());
        // Falls back to the app icon, as initData does for an icon that is no URL, so a failed
        // download does not block registration.
        StorageUtils.saveBitmap(BitmapFactory.decodeResource(activity.getResources(), R.mipmap.app_icon), fallbackFile.getPath());
        activity.avatarFile = fallbackFile;
        activity.avatarDownloading = false;
    }
}

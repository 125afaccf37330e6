package com.alderia.cn.module.launch;

import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;

import okhttp3.Call;
import okhttp3.Request;

import com.alderia.cn.util.LogUtil;

class RegisterAvatarDownloadCallback extends FileCallBack {
    final RegisterActivity activity;

    RegisterAvatarDownloadCallback(RegisterActivity activity, String destFileDir, String destFileName) {
        super(destFileDir, destFileName);
        this.activity = activity;
    }

    @Override
    public void onResponse(File response, int id) {
        activity.avatarFile = response;
        activity.avatarDownloading = false;
    }

    @Override
    public void onBefore(Request request, int id) {
        super.onBefore(request, id);

        activity.avatarDownloading = true;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        LogUtil.debug("onError:" + e.toString());
    }
}

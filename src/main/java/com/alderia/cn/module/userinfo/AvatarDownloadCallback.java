/*
 * Saves an HTTP download to the given directory and file name through FileCallBack, then hands the
 * saved file to MyFragment.uploadPortrait. A failed download is only logged, so no upload follows.
 */
package com.alderia.cn.module.userinfo;

import com.alderia.cn.util.LogUtil;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;

import okhttp3.Call;

/**
 * 从网络下载图片
 */
class AvatarDownloadCallback extends FileCallBack {
    final MyFragment fragment;

    AvatarDownloadCallback(MyFragment fragment, String destFileDir, String destFileName) {
        super(destFileDir, destFileName);
        this.fragment = fragment;
    }

    @Override
    public void onResponse(File file, int id) {
        fragment.uploadPortrait(file);
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        LogUtil.debug("onError:" + e.toString());
    }
}

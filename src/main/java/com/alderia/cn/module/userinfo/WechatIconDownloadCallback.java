/*
 * Downloads an icon file; on success it only marks the session as logged in. validateReponse
 * records the HTTP status so that onError can single out a 404. After a 404, with valid WeChat
 * authorization, it either downloads the WeChat profile icon through the fragment or, when no
 * usable URL exists, writes the app icon to the cache as wechatIcon.jpg and uploads it as the
 * portrait.
 */
package com.alderia.cn.module.userinfo;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;
import cn.yby.wanfen.R;

import com.alderia.cn.util.LogUtil;
import com.alderia.cn.util.StorageUtils;
import com.alderia.cn.util.UserSession;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 从网络下载图片
 */
class WechatIconDownloadCallback extends FileCallBack {
    final MyFragment fragment;
    /**
     * Set only when a response arrives; it stays 0 if the request failed before any response, so
     * onError then skips the 404 fallback.
     */
    private int statusCode;

    WechatIconDownloadCallback(MyFragment fragment, String destFileDir, String destFileName) {
        super(destFileDir, destFileName);
        this.fragment = fragment;
    }

    @Override
    public void onResponse(File file, int id) {
        UserSession.setLoggedIn(true);
    }

    @Override
    public boolean validateReponse(Response response, int id) {
        statusCode = response.code();
        return super.validateReponse(response, id);
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        LogUtil.debug("onError:" + e.toString());
        if (statusCode == 404) {
            Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
            if (wechat != null && wechat.isAuthValid()) {
                String userIcon = wechat.getDb().getUserIcon();
                String destFileDir = StorageUtils.getCacheDir(fragment.activity);
                // Only a non-empty icon value containing "http" is downloaded; anything else falls
                // back to the bundled app icon.
                if (!TextUtils.isEmpty(userIcon) && userIcon.contains("http")) {
                    fragment.downloadToFile(userIcon, destFileDir, "wechatIcon.jpg");
                } else {
                    File f = new File(destFileDir, "wechatIcon.jpg");
                    Bitmap bitmap = BitmapFactory.decodeResource(fragment.getResources(), R.mipmap.app_icon);
                    StorageUtils.saveBitmap(bitmap, f.getPath());
                    fragment.uploadPortrait(f);
                }
            }
        }
    }
}

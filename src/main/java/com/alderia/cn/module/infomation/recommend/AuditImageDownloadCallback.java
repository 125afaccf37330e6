/*
 * Downloads a cover image to a file for RecommendAuditActivity and records it in
 * activity.coverFile. onBefore sets activity.coverDownloading, and every exit of onResponse and
 * onError clears it, so the activity can tell whether a download is still running. GIF downloads
 * are moved to a fixed recommend.gif name in activity.cacheDir.
 */
package com.alderia.cn.module.infomation.recommend;

import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.alderia.cn.util.LogUtil;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;

import okhttp3.Call;
import okhttp3.Request;

class AuditImageDownloadCallback extends FileCallBack {

    final RecommendAuditActivity activity;

    AuditImageDownloadCallback(RecommendAuditActivity activity, String destFileDir, String destFileName) {
        super(destFileDir, destFileName);
        this.activity = activity;
    }

    @Override
    public void onResponse(File response, int id) {
        // A built-in cover picked while the download ran stays the cover.
        if (activity.currentImageUrl == null) {
            activity.coverDownloading = false;
            return;
        }
        /*判断获图片type*/
        BitmapFactory.Options opts = new BitmapFactory.Options();
        // Bounds-only decoding reads the image header without allocating pixels, which is enough
        // to learn the MIME type.
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(response.getPath(), opts);
        String mime = opts.outMimeType;
        // outMimeType has the form "image/xxx", so dropping the first six characters leaves the
        // subtype; for example, "image/gif" becomes "gif". An unreadable file gets a label that
        // matches no case and falls to default.
        mime = TextUtils.isEmpty(mime) ? "未能识别的图片" : mime.substring(6);
        switch (mime) {
            case "gif":
                File gifFile = new File(activity.cacheDir, "recommend.gif");
                // The rename outcome is only logged; coverFile is set to the .gif path whatever
                // the rename returns.
                boolean renamed = response.renameTo(gifFile);
                LogUtil.debug("" + renamed);
                activity.coverFile = gifFile;
                break;
            default:
                activity.coverFile = response;
                break;
        }
        // Cleared here once coverFile is set, and by onError.
        activity.coverDownloading = false;
    }

    @Override
    public void onBefore(Request request, int id) {
        super.onBefore(request, id);
        activity.coverDownloading = true;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        LogUtil.debug("onError:" + e.toString());
        activity.coverDownloading = false;
    }
}

/*
 * Luban compression listener for a single inspection photo slot, which opens the progress dialog
 * when compression starts. On success it decodes the compressed file, draws the current time onto
 * it and saves it back to the same path. It then passes the file, slot index and timestamp to the
 * activity's compressPhotoFile. On error it only logs and closes the dialog.
 */
package com.alderia.cn.module.polling;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v4.content.ContextCompat;

import cn.yby.wanfen.R;

import com.jude.utils.JTimeTransform;
import com.alderia.cn.util.LogUtil;
import com.alderia.cn.util.StorageUtils;
import com.alderia.cn.widget.ProgressDialog;

import java.io.File;

import top.zibin.luban.OnCompressListener;

class PollingPhotoCompressCallback implements OnCompressListener {
    final PollingTaskDetailsActivity activity;
    final int photoIndex;

    PollingPhotoCompressCallback(PollingTaskDetailsActivity activity, int photoIndex) {
        this.activity = activity;
        this.photoIndex = photoIndex;
    }

    @Override
    public void onStart() {
        ProgressDialog.getInstance().startProgressDialog(activity.context);
    }

    @Override
    public void onSuccess(File file) {
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
        long timeMillis = System.currentTimeMillis();
        // JTimeTransform takes seconds, so milliseconds are divided by 1000, e.g. 5250 ms becomes
        // 5 s, while the full millisecond value is passed on.
        JTimeTransform jTimeTransform = new JTimeTransform(timeMillis / 1000);
        String timeText = jTimeTransform.toString("yyyy-MM-dd HH:mm:ss");
        int textColor = ContextCompat.getColor(activity.context, R.color.main_bg);
        // stamp the capture time onto the photo and write it back to the same file
        bitmap = StorageUtils.drawTextToBitmap(bitmap, timeText, 100, textColor);
        StorageUtils.saveBitmap(bitmap, file.getPath());
        // The dialog opened in onStart is not closed on this path.
        activity.compressPhotoFile(file, photoIndex, timeMillis);
    }

    @Override
    public void onError(Throwable e) {
        LogUtil.debug(e.toString());
        ProgressDialog.getInstance().stopProgressDialog();
    }
}

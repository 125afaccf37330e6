package com.alderia.cn.widget;

import android.app.Activity;
import android.content.Context;

/**
 * The one loading dialog the app shows while a request runs: start shows it (replacing any shown
 * one), stop closes it; stop with none shown does nothing.
 */
public class ProgressDialog {

    private static final ProgressDialog INSTANCE = new ProgressDialog();

    private android.app.ProgressDialog dialog;

    private ProgressDialog() {
    }

    public static ProgressDialog getInstance() {
        return INSTANCE;
    }

    public void startProgressDialog(Context context) {
        startProgressDialog(context, "加载中...");
    }

    public void startProgressDialog(Context context, String message) {
        stopProgressDialog();
        if (!(context instanceof Activity) || ((Activity) context).isFinishing()) {
            return;
        }
        dialog = new android.app.ProgressDialog(context);
        dialog.setMessage(message);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    public void stopProgressDialog() {
        if (dialog != null) {
            try {
                dialog.dismiss();
            } catch (Exception ignored) {
                // its window is already gone with its activity
            }
            dialog = null;
        }
    }
}

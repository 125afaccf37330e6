package com.alderia.cn.util;

import android.content.Context;
import android.widget.Toast;

/** Short toasts. A null context (a screen already gone) shows nothing. */
public final class ToastUtils {

    private ToastUtils() {
    }

    public static void show(Context context, String message) {
        if (context == null || message == null) {
            return;
        }
        Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(Context context, String message) {
        show(context, message);
    }
}

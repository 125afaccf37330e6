/*
 * Builds and shows a new confirm dialog on each call, with OK and Cancel buttons. showAlert fills
 * in a default title. The Cancel handler is empty because an AlertDialog button already closes the
 * dialog.
 */
package com.alderia.cn.util;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

import cn.yby.wanfen.R;

public class AlertHelper {

    public void showAlert(Context context, String message, DialogInterface.OnClickListener ok) {
        showAlertWithTitle(context, "温馨提示", message, ok);
    }

    public void showAlertWithTitle(Context context, String title, String message,
                                   DialogInterface.OnClickListener ok) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context,R.style.BDAlertDialog);
        builder.setTitle(title)
                .setMessage(message);
        builder.setPositiveButton("确定", ok);
        builder.setNegativeButton("取消", (dialog, id) -> {
            // Do nothing.
        });
        builder.show();
    }
}

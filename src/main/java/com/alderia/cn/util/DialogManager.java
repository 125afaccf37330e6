/*
 * Process-wide singleton that keeps at most one alert dialog open. show closes any earlier dialog
 * before it creates and shows a new one, and dismiss closes it and drops the reference.
 */
package com.alderia.cn.util;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

import cn.yby.wanfen.R;

public class DialogManager {
    private AlertDialog dialog;
    /**
     * volatile is needed so that the double-checked locking in getInstance never hands out a
     * partly built instance.
     */
    private static volatile DialogManager instance;

    private DialogManager(){}

    public static DialogManager getInstance(){
        if (instance == null) {
            synchronized (DialogManager.class) {
                if (instance == null) {
                    instance = new DialogManager();
                }
            }
        }
        return instance;
    }

    public void dismiss(){
        if(dialog != null){
            if(dialog.isShowing()) {
                try {
                    dialog.dismiss();
                }catch (Exception e){
                    LogUtil.debug(e.toString());
                }
            }
            // The reference is dropped even when the dialog is no longer showing.
            dialog = null;
        }
    }

    public void show(Context context, String message, boolean needCancel, boolean cancelable, DialogInterface.OnClickListener ok) {
        AlertDialog.Builder builder =new AlertDialog.Builder(context, R.style.BDAlertDialog);

        builder.setTitle("温馨提示");
        builder.setMessage(message);
        // cancelable decides whether back or outside taps close the dialog; needCancel only adds
        // an empty Cancel button.
        builder.setCancelable(cancelable);
        builder.setPositiveButton("确定", ok);
        if(needCancel) {
            builder.setNegativeButton("取消", (dialog, id) -> {
            });
        }
        if(dialog != null){
            dismiss();
        }
        dialog = builder.create();
        // The context must be an Activity, or this cast throws. When the Activity is finishing,
        // the dialog is kept but not shown, so a later dismiss still clears it.
        if (!((Activity) context).isFinishing()) {
            try {
                dialog.show();
            }catch (Exception e){
                LogUtil.debug(e.toString());
            }
        }
    }
}

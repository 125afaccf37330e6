/*
 * Dialog with two actions: closing it, or opening LoginActivity from the context passed in and
 * then dismissing.
 */
package com.alderia.cn.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;

import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.yby.wanfen.R;

import com.alderia.cn.module.launch.LoginActivity;

public class LoginDialog extends Dialog {
    /**
     * Kept so login() can start LoginActivity from the same context the dialog was built with.
     */
    private Context context;

    public LoginDialog(@NonNull Context context) {
        super(context, R.style.dialog);
        this.context = context;
        setContentView(R.layout.dialog_login);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.iv_close)
    public void close() {
        dismiss();
    }

    @OnClick(R.id.view_login)
    public void login() {
        context.startActivity(new Intent(context, LoginActivity.class));
        dismiss();
    }
}

/*
 * Second debounced click listener for the login screen: repeat taps in quick succession are
 * dropped, and each accepted tap is passed with its view to LoginActivity.click.
 */
package com.alderia.cn.module.launch;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginSecondClickForwarder extends DebouncingOnClickListener {
    final LoginActivity_ViewBinding binding;
    final LoginActivity activity;

    LoginSecondClickForwarder(LoginActivity_ViewBinding binding, LoginActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.click(view);
    }
}

/*
 * Routes debounced clicks from a view wired by NickNameActivity_ViewBinding to
 * NickNameActivity.click, which takes no arguments, so the clicked view is dropped.
 */
package com.alderia.cn.module.userinfo;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NickNameClickListener extends DebouncingOnClickListener {
    final NickNameActivity_ViewBinding binding;
    final NickNameActivity activity;

    NickNameClickListener(NickNameActivity_ViewBinding binding, NickNameActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.click();
    }
}

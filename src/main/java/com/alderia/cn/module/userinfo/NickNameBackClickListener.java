/*
 * Forwards debounced clicks on a view wired by NickNameActivity_ViewBinding to the activity's back
 * method; the clicked view and the binding are not passed on.
 */
package com.alderia.cn.module.userinfo;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NickNameBackClickListener extends DebouncingOnClickListener {
    final NickNameActivity_ViewBinding binding;
    final NickNameActivity activity;

    NickNameBackClickListener(NickNameActivity_ViewBinding binding, NickNameActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.back();
    }
}

/*
 * Forwards a click on the name row to UserInfoActivity.click with the clicked view, once the
 * ButterKnife debouncing base class has let the click through, so rapid repeat taps are dropped.
 */
package com.alderia.cn.module.userinfo;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NicknameClickListener extends DebouncingOnClickListener {private UserInfoActivity_ViewBinding binding;private UserInfoActivity activity;NicknameClickListener(UserInfoActivity_ViewBinding binding, UserInfoActivity target) {
    this.binding = binding;this.activity = target;}

    @Override
    public void doClick(View view) {
        activity.click(view
        );
    }
}

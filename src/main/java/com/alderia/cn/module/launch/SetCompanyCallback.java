package com.alderia.cn.module.launch;

import android.content.Context;

import com.alderia.cn.module.setting.SwitchCompanyCallback;

/**
 * The company is saved as a switch is: the returned user is stored and the screen closes.
 */
class SetCompanyCallback extends SwitchCompanyCallback {

    SetCompanyCallback(SetCompanyActivity activity, Context context) {
        super(activity, context);
    }

    @Override
    protected String doneText() {
        return "设置成功";
    }
}

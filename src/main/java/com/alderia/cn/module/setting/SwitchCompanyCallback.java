/*
 * Handles the reply to a company switch. A progress dialog shows from onBefore until a response
 * arrives. A reply that carries a user object is saved to UserSession, confirmed with a toast and
 * closes the activity. It is public, takes any BaseActivity, and doneText can be overridden to
 * change the toast text.
 */
package com.alderia.cn.module.setting;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alderia.cn.callback.ApiCallback;
import com.alderia.cn.model.UserInfo;
import com.alderia.cn.module.base.BaseActivity;
import com.alderia.cn.util.LogUtil;
import com.alderia.cn.util.ToastUtils;
import com.alderia.cn.util.UserSession;
import com.alderia.cn.widget.ProgressDialog;

import okhttp3.Request;

public class SwitchCompanyCallback extends ApiCallback {

    final BaseActivity activity;

    public SwitchCompanyCallback(BaseActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onBefore(Request request, int id) {
        super.onBefore(request, id);
        ProgressDialog.getInstance().startProgressDialog(activity.context);
    }

    @Override
    public void onResponse(String response, int id) {
        super.onResponse(response, id);
        ProgressDialog.getInstance().stopProgressDialog();

        UserInfo info = null;

        try {
            // A body that fails to parse is only logged; info stays null and nothing is saved.
            info = JSON.parseObject(response, UserInfo.class);
        } catch (Exception e) {
            LogUtil.debug(e.toString());
        }

        if (info != null) {
            UserInfo.UserBean bean = info.getUser();
            // Without a user object the session is left as it was and the screen stays open.
            if (bean != null) {
                UserSession.saveUser(bean);
                ToastUtils.show(activity.context, doneText());
                activity.finish();
            }
        }
    }

    /**
     * Subclasses override this to reuse the same flow with another success message.
     */
    protected String doneText() {
        return "切换成功";
    }
}

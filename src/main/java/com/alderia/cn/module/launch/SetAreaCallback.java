/*
 * Wraps the area save started by SetAreaActivity.saveArea. onBefore shows a progress dialog and
 * onResponse hides it. onResponse then parses the reply as UserInfo and, when it carries a user,
 * hands over to SetCompanyActivity.
 */
package com.alderia.cn.module.launch;

import android.content.Context;
import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.alderia.cn.callback.ApiCallback;
import com.alderia.cn.model.UserInfo;
import com.alderia.cn.util.LogUtil;
import com.alderia.cn.util.UserSession;
import com.alderia.cn.widget.ProgressDialog;

import okhttp3.Request;

/**
 * The area is saved: the user and the area id are stored, and the company within the area is
 * chosen next.
 */
class SetAreaCallback extends ApiCallback {
    final SetAreaActivity activity;

    SetAreaCallback(SetAreaActivity activity, Context context) {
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
        // A reply that fails to parse is only logged, and one without a user is ignored; the
        // dialog is already closed and the area list stays open for another tap.
        UserInfo info = null;
        try {
            info = JSON.parseObject(response, UserInfo.class);
        } catch (Exception e) {
            LogUtil.debug(e.toString());
        }
        if (info != null && info.getUser() != null) {
            UserSession.saveUser(info.getUser());
            UserSession.setAreaId(info.getUser().getC_f_id());
            // The extra carries the c_f_id the server returned, not the id that was sent;
            // finishing removes the area screen, so back does not return to it.
            Intent intent = new Intent(activity.context, SetCompanyActivity.class);
            intent.putExtra("area_id", info.getUser().getC_f_id());
            activity.startActivity(intent);
            activity.finish();
        }
    }
}

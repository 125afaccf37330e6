/*
 * Handles the server reply to an audit submission made from AuditActivity. The body is parsed as
 * JSON, and only a reply holding a "promotion" object gives the user a success toast and closes
 * the screen.
 */
package com.alderia.cn.module.setting;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alderia.cn.callback.ApiCallback;
import com.alderia.cn.model.Promotions;
import com.alderia.cn.util.LogUtil;
import com.alderia.cn.util.ToastUtils;

class AuditSubmitCallback extends ApiCallback {

    final AuditActivity activity;

    AuditSubmitCallback(AuditActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onResponse(String response, int id) {
        super.onResponse(response, id);

        JSONObject json = null;

        // A malformed body is only logged; json stays null and the screen stays open with no
        // message.
        try {
            json = JSON.parseObject(response);
        } catch (Exception e) {
            LogUtil.debug(e.toString());
        }

        if (json != null) {
            Promotions.PromotionsBean promotion = json.getObject("promotion", Promotions.PromotionsBean.class);
            // A reply without a promotion object, such as an error payload, leaves the activity
            // open and silent.
            if (promotion != null) {
                ToastUtils.show(activity.context, "操作成功");
                activity.finish();
            }
        }
    }
}

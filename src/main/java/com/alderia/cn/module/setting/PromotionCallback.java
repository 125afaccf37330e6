/*
 * Handles the promotion request for an AuditActivity. A progress dialog opens in onBefore and
 * closes when a response arrives, and a parsed promotion item is passed to activity.setPromotion.
 */
package com.alderia.cn.module.setting;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alderia.cn.callback.ApiCallback;
import com.alderia.cn.util.LogUtil;
import com.alderia.cn.model.Promotion;
import com.alderia.cn.model.Promotions;
import com.alderia.cn.widget.ProgressDialog;

import okhttp3.Request;

class PromotionCallback extends ApiCallback {

    final AuditActivity activity;

    PromotionCallback(AuditActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onResponse(String response, int id) {
        super.onResponse(response, id);
        ProgressDialog.getInstance().stopProgressDialog();
        // Parse failures are logged and leave promotion null, so a malformed body, or a body
        // without a promotion item, skips setPromotion.
        Promotion promotion = null;
        try {
            promotion = JSON.parseObject(response, Promotion.class);
        } catch (Exception e) {
            LogUtil.debug(e.toString());
        }
        if (promotion != null) {
            Promotions.PromotionsBean item = promotion.getPromotion();
            if (item != null) {
                activity.setPromotion(item);
            }
        }
    }

    @Override
    public void onBefore(Request request, int id) {
        super.onBefore(request, id);
        // The dialog uses the activity's context field, not the context passed to the constructor.
        ProgressDialog.getInstance().startProgressDialog(activity.context);
    }
}

/*
 * Handles the reply to a partner-info request for PackageInfoActivity. onBefore opens the shared
 * progress dialog before the request goes out. onResponse closes it, parses the body into Partner
 * and, when both the partner and its bean are present, copies icon, name and introduction into the
 * activity's fields. A parse failure or a missing bean leaves those fields unchanged.
 */
package com.alderia.cn.module.partner;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alderia.cn.callback.ApiCallback;
import com.alderia.cn.util.LogUtil;
import com.alderia.cn.model.Partner;
import com.alderia.cn.widget.ProgressDialog;

import okhttp3.Request;

class PartnerInfoCallback extends ApiCallback {
    final PackageInfoActivity activity;

    PartnerInfoCallback(PackageInfoActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onResponse(String response, int requestId) {
        super.onResponse(response, requestId);
        // The dialog is closed before parsing, so it goes away even when the body cannot be
        // parsed.
        ProgressDialog.getInstance().stopProgressDialog();
        Partner partner = null;
        try {
            partner = JSON.parseObject(response, Partner.class);
        } catch (Exception e) {
            LogUtil.debug(e.toString());
        }
        if (partner != null) {
            Partner.PartnerBean partnerBean = partner.getPartner();
            if (partnerBean != null) {

                activity.icon = partnerBean.getIcon();
                activity.name = partnerBean.getName();
                activity.introduction = partnerBean.getIntroduction();
            }
        }
    }

    @Override
    public void onBefore(Request request, int id) {
        super.onBefore(request, id);
        ProgressDialog.getInstance().startProgressDialog(activity.context);
    }
}

/*
 * Handles the reply to a share-link request for PackageInfoActivity. onBefore shows the progress
 * dialog, and onResponse hides it and parses the body as a JSON object.
 */
package com.alderia.cn.module.partner;

import android.content.Context;
import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alderia.cn.callback.ApiCallback;
import com.alderia.cn.util.LogUtil;
import com.alderia.cn.widget.ProgressDialog;

import okhttp3.Request;

class ShareLinkCallback extends ApiCallback {
    final PackageInfoActivity activity;

    ShareLinkCallback(PackageInfoActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onResponse(String response, int requestId) {
        super.onResponse(response, requestId);
        ProgressDialog.getInstance().stopProgressDialog();
        JSONObject obj = null;
        try {
            obj = JSON.parseObject(response);
        } catch (Exception e) {
            LogUtil.debug(e.toString());
        }
        // A status above 299 whose error text equals "请先注册" opens PartnerWebActivity, and any
        // other error is dropped. On success, share_link is stored on the activity and loaded into
        // its webView when that view exists.
        if (this.statusCode > 299) {
            if (obj != null) {
                String msg = obj.getString("error");
                if (msg != null && "请先注册".equals(msg)) {
                    Intent intent=new Intent(activity.context, PartnerWebActivity.class);
                    activity.startActivity(intent);
                }
            }
        } else {
            if (obj != null) {
                activity.shareUrl = obj.getString("share_link");
                if (null != activity.webView) {
                    activity.webView.loadUrl(activity.shareUrl);
                }
            }
        }
    }

    @Override
    public void onBefore(Request request, int id) {
        super.onBefore(request, id);
        ProgressDialog.getInstance().startProgressDialog(activity.context);
    }
}

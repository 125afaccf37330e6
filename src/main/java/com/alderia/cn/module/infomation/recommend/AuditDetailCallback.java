/*
 * Loads one submitted article for RecommendAuditActivity. The progress dialog runs from onBefore
 * until onResponse. onResponse parses a PostInfo, stores its article as activity.post, binds it to
 * the screen and then requests the channel list.
 */
package com.alderia.cn.module.infomation.recommend;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alderia.cn.callback.ApiCallback;
import com.alderia.cn.model.PostInfo;
import com.alderia.cn.util.LogUtil;
import com.alderia.cn.widget.ProgressDialog;

import okhttp3.Request;

class AuditDetailCallback extends ApiCallback {

    final RecommendAuditActivity activity;

    AuditDetailCallback(RecommendAuditActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onResponse(String response, int id) {
        super.onResponse(response, id);
        ProgressDialog.getInstance().stopProgressDialog();

        PostInfo info = null;
        try {
            info = JSON.parseObject(response, PostInfo.class);
        } catch (Exception e) {
            LogUtil.debug(e.toString());
        }
        // A parse failure and a response without an article both return here, so no channel
        // request is made for them.
        if (info == null) {
            return;
        }
        PostInfo.PostBean post = info.getArticle();
        if (post == null) {
            return;
        }
        activity.post = post;
        activity.bindData();

        // This runs after bindData, so channel loading only starts once the post is in place.
        activity.loadChannels();
    }

    @Override
    public void onBefore(Request request, int id) {
        super.onBefore(request, id);
        ProgressDialog.getInstance().startProgressDialog(activity.context);
    }


}

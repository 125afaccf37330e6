/*
 * Handles the notice detail request for BulletinDetailActivity. onBefore shows the shared progress
 * dialog and onResponse closes it before reading the reply. The parsed notice sets the activity's
 * share title, title bar text and share link. This callback writes straight into the activity's
 * fields and views.
 */
package com.alderia.cn.module.message;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alderia.cn.callback.ApiCallback;
import com.alderia.cn.model.Notice;
import com.alderia.cn.util.LogUtil;
import com.alderia.cn.widget.ProgressDialog;
import com.tencent.smtt.sdk.WebView;

import okhttp3.Request;

class BulletinDetailCallback extends ApiCallback {
    final BulletinDetailActivity activity;

    BulletinDetailCallback(BulletinDetailActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onResponse(String response, int id) {
        super.onResponse(response, id);

        ProgressDialog.getInstance().stopProgressDialog();

        Notice model;
        // A parse failure is logged and treated like a missing model, so a bad reply only closes
        // the dialog and leaves the page as it was.
        try {
            model = JSON.parseObject(response, Notice.class);
        } catch (Exception e) {
            LogUtil.debug(e.toString());
            model = null;
        }
        if (model == null) {
            return;
        }
        Notice.NoticeBean notice = model.getNotice();
        if (notice == null) {
            return;
        }

        activity.shareTitle = notice.getTitle();

        activity.tv_title_bar.setText(activity.shareTitle);

        String body = notice.getBody();

        activity.shareUrl = notice.getLink();
        // A non-empty link shows the right title-bar button and loads the link in the web view;
        // only when the link is empty is the body rendered as article HTML.
        if (!TextUtils.isEmpty(activity.shareUrl)) {
            activity.tv_title_bar_right.setVisibility(View.VISIBLE);
            WebView webView = activity.webView;
            if (webView != null) {
                webView.loadUrl(activity.shareUrl);
            }
        } else {
            activity.loadArticleHtml(body);
        }


    }


    @Override
    public void onBefore(Request request, int id) {
        super.onBefore(request, id);
        // 页面加载
        ProgressDialog.getInstance().startProgressDialog(activity.context);


    }

}

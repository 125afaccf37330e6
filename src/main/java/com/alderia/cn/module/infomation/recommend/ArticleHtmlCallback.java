/*
 * Fetches an article page's HTML and fills RecommendActivity from it. onBefore shows the shared
 * progress dialog. onResponse hides it, parses the markup, shows the trimmed page title in
 * tv_title and keeps the body markup in activity.body.
 */
package com.alderia.cn.module.infomation.recommend;

import android.content.Context;

import com.alderia.cn.callback.ApiCallback;
import com.alderia.cn.util.LogUtil;
import com.alderia.cn.widget.ProgressDialog;

import okhttp3.Request;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

class ArticleHtmlCallback extends ApiCallback {

    final RecommendActivity activity;

    ArticleHtmlCallback(RecommendActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onResponse(String response, int id) {
        ProgressDialog.getInstance().stopProgressDialog();

        // A response Jsoup cannot parse is only logged, and the title view and body stay
        // unchanged.
        Document doc = null;
        try {
            doc = Jsoup.parse(response);
        } catch (Exception e) {
            LogUtil.debug(e.toString());
        }
        if (doc == null) {
            return;
        }

        String html = doc.title();
        // Removes a fixed site suffix from the title; a title without that suffix is shown as it
        // is.
        activity.tv_title.setText(html.replace(" - 今日头条(www.toutiao.com)", ""));

        Element body = doc.body();
        activity.body = body.html();
    }

    @Override
    public void onBefore(Request request, int id) {
        super.onBefore(request, id);
        ProgressDialog.getInstance().startProgressDialog(activity.context);
    }
}

/*
 * Loads a linked page for RecommendCopyActivity. A progress dialog opens before the request and
 * closes when the reply arrives. The reply is parsed with Jsoup, its title is shown, and the
 * body's inner HTML is stored as the activity's body for submission.
 */
package com.alderia.cn.module.infomation.recommend;

import android.content.Context;

import com.alderia.cn.callback.ApiCallback;
import com.alderia.cn.widget.ProgressDialog;

import okhttp3.Request;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

class RecommendCopyCallback extends ApiCallback {
  final RecommendCopyActivity activity;

  RecommendCopyCallback(RecommendCopyActivity activity, Context context) {
    super(context);
    this.activity = activity;
  }

  @Override
  public void onResponse(String response, int id) {
    ProgressDialog.getInstance().stopProgressDialog();
    Document document = Jsoup.parse(response);
    String title = document.title();
    // A fixed site suffix is stripped from the title; a title without it is shown unchanged.
    activity.tv_title.setText(title.replace(" - 今日头条(www.toutiao.com)", ""));
    Element body = document.body();
    // html() gives the inner markup of the body, without the body tag itself.
    activity.body = body.html();
  }

  @Override
  public void onBefore(Request request, int id) {
    super.onBefore(request, id);
    ProgressDialog.getInstance().startProgressDialog(activity.context);
  }
}

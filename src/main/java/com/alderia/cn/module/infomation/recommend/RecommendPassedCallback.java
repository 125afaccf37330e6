/*
 * Handles the reply to a recommendation review. A progress dialog runs from onBefore until the
 * reply arrives. On success it toasts doneText, posts UpdateRecommendEvent and closes
 * RecommendAuditActivity. Subclasses change only the toast text, through doneText.
 */
package com.alderia.cn.module.infomation.recommend;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alderia.cn.callback.ApiCallback;
import com.alderia.cn.model.event.UpdateRecommendEvent;
import com.alderia.cn.util.LogUtil;
import com.alderia.cn.util.ToastUtils;
import com.alderia.cn.widget.ProgressDialog;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;

/**
 * On success == 1 the reviewed row leaves the audit queue (UpdateRecommendEvent with the row's
 * position) and the audit screen closes.
 */
class RecommendPassedCallback extends ApiCallback {
  final RecommendAuditActivity activity;

  RecommendPassedCallback(RecommendAuditActivity activity, Context context) {
    super(context);
    this.activity = activity;
  }

  @Override
  public void onResponse(String response, int id) {
    super.onResponse(response, id);
    // The dialog stops before parsing, so it closes even when the reply is unreadable or not a
    // success.
    ProgressDialog.getInstance().stopProgressDialog();
    JSONObject json = null;
    try {
      json = JSON.parseObject(response);
    } catch (Exception e) {
      LogUtil.debug(e.toString());
    }
    // Unparseable text, a missing key (read as 0) or any value other than 1 ends quietly, with the
    // screen still open.
    if (json == null || json.getIntValue("success") != 1) {
      return;
    }
    ToastUtils.show(activity.context, doneText());
    EventBus.getDefault().post(new UpdateRecommendEvent(activity.position));
    activity.finish();
  }

  /**
   * RecommendDeniedCallback overrides this to show its own text.
   */
  String doneText() {
    return "审核通过";
  }

  @Override
  public void onBefore(Request request, int id) {
    super.onBefore(request, id);
    ProgressDialog.getInstance().startProgressDialog(activity.context);
  }
}

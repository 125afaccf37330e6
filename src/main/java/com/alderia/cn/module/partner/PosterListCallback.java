/*
 * Loads posters for PosterActivity behind a progress dialog. It parses the body into Posters and
 * adds the entries to the activity's posterList before notifying posterAdapter.
 */
package com.alderia.cn.module.partner;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alderia.cn.callback.ApiCallback;
import com.alderia.cn.model.Posters;
import com.alderia.cn.util.LogUtil;
import com.alderia.cn.widget.ProgressDialog;

import java.util.List;

import okhttp3.Request;

class PosterListCallback extends ApiCallback {
  final PosterActivity activity;

  @Override
  public void onBefore(Request request, int i) {
    super.onBefore(request, i);
    ProgressDialog.getInstance().startProgressDialog(activity.context);
  }

  @Override
  public void onResponse(String s, int i) {
    super.onResponse(s, i);
    ProgressDialog.getInstance().stopProgressDialog();
    Posters posters;
    List<Posters.PostersBean> list;
    try {
      // A parse failure is logged and leaves posterList untouched.
      posters = JSON.parseObject(s, Posters.class);
    } catch (Exception exception) {
      LogUtil.debug(exception.toString());
      posters = null;
    }
    if (posters != null) {
      list = posters.getPosters();
      // Nothing is cleared first, so every successful response appends: two responses with three
      // posters each leave six entries.
      if (list != null && list.size() != 0)
        activity.posterList.addAll(list);
      activity.posterAdapter.notifyDataSetChanged();
    }
  }

  PosterListCallback(PosterActivity posteractivity, Context context1) {
    super(context1);
    activity = posteractivity;
  }
}

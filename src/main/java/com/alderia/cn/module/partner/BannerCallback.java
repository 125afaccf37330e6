/*
 * Handles the banner list response for PartnerActivity. It closes the shared progress dialog,
 * parses the JSON body into a Banner, and refreshes the activity's banners list in place before
 * its banner adapter redraws. A failed request only closes the dialog.
 */
package com.alderia.cn.module.partner;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alderia.cn.callback.ApiCallback;
import com.alderia.cn.model.Banner;
import com.alderia.cn.util.LogUtil;
import com.alderia.cn.widget.ProgressDialog;

import java.util.List;

import okhttp3.Call;

class BannerCallback extends ApiCallback {
  final PartnerActivity activity;

  @Override
  public void onError(Call call, Exception exception, int i) {
    super.onError(call, exception, i);
    ProgressDialog.getInstance().stopProgressDialog();
  }

  @Override
  public void onResponse(String s, int i) {
    super.onResponse(s, i);
    ProgressDialog.getInstance().stopProgressDialog();
    Banner banner;
    List<Banner.BannersBean> list;
    try {
      // A malformed body is logged and treated as no data, so the current banners stay as they
      // were.
      banner = JSON.parseObject(s, Banner.class);
    } catch (Exception exception) {
      LogUtil.debug(exception.toString());
      banner = null;
    }
    if (banner != null) {
      list = banner.getBanners();
      // Once a Banner parses, the old entries are dropped even if it carries no list, which leaves
      // the carousel empty.
      activity.banners.clear();
      if (list != null && list.size() != 0)
        activity.banners.addAll(list);
      activity.bannerAdapter.notifyDataSetChanged();
    }
  }

  BannerCallback(PartnerActivity partneractivity, Context context1) {
    super(context1);
    activity = partneractivity;
  }
}

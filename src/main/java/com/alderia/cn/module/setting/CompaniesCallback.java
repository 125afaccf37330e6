/*
 * Parses a company list reply into Companies and stores it on ApplyActivity.thirdCompanies for
 * later use by that activity. A failed parse, a missing list or an empty list leaves the field as
 * it was.
 */
package com.alderia.cn.module.setting;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alderia.cn.callback.ApiCallback;
import com.alderia.cn.model.Companies;
import com.alderia.cn.util.LogUtil;

import java.util.List;

class CompaniesCallback extends ApiCallback {
  final ApplyActivity activity;

  CompaniesCallback(ApplyActivity activity, Context context) {
    super(context);
    this.activity = activity;
  }

  @Override
  public void onResponse(String response, int id) {
    super.onResponse(response, id);

    Companies companies = null;
    try {
      // A parse exception is logged and companies stays null, which skips the update below.
      companies = JSON.parseObject(response, Companies.class);
    } catch (Exception e) {
      LogUtil.debug(e.toString());
    }

    if (companies != null) {
      List<Companies.CompaniesBean> companiesBeans = companies.getCompanies();
      // An empty list is treated like a missing one, so an earlier non-empty thirdCompanies is
      // never replaced by an empty result.
      if (companiesBeans != null && companiesBeans.size() != 0) {
        activity.thirdCompanies = companiesBeans;
      }
    }
  }
}

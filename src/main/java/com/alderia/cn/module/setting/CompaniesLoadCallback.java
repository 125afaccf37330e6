/*
 * Loads a company list for ApplyActivity while a progress dialog is shown. onBefore opens the
 * shared ProgressDialog and onResponse closes it, then parses the reply into Companies and stores
 * a non-empty list on activity.subCompanies.
 */
package com.alderia.cn.module.setting;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alderia.cn.callback.ApiCallback;
import com.alderia.cn.model.Companies;
import com.alderia.cn.util.LogUtil;
import com.alderia.cn.widget.ProgressDialog;

import java.util.List;

import okhttp3.Request;

class CompaniesLoadCallback extends ApiCallback {
  final ApplyActivity activity;

  CompaniesLoadCallback(ApplyActivity activity, Context context) {
    super(context);
    this.activity = activity;
  }

  @Override
  public void onResponse(String response, int id) {
    super.onResponse(response, id);
    // Closes the dialog before parsing, so a body that fails to parse still dismisses it.
    ProgressDialog.getInstance().stopProgressDialog();

    Companies companies = null;
    try {
      companies = JSON.parseObject(response, Companies.class);
    } catch (Exception e) {
      LogUtil.debug(e.toString());
    }

    if (companies != null) {
      List<Companies.CompaniesBean> companiesBeans = companies.getCompanies();
      // A null or empty list leaves subCompanies unchanged, so any earlier value is kept.
      if (companiesBeans != null && companiesBeans.size() != 0) {
        activity.subCompanies = companiesBeans;
      }
    }
  }

  @Override
  public void onBefore(Request request, int id) {
    super.onBefore(request, id);
    // Opens the singleton dialog on the activity's context before the request goes out; onResponse
    // must close it.
    ProgressDialog.getInstance().startProgressDialog(activity.context);
  }
}

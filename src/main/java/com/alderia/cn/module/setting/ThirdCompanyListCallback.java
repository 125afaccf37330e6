/*
 * Fills the third and last company column of ChangeCompanyActivity. It toggles the activity's
 * swipeRefreshLayout rather than a per-column one. A parsed reply replaces thirdCompanies and, if
 * any entries arrive, makes the first entry's id thirdId; no further level is loaded.
 */
package com.alderia.cn.module.setting;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alderia.cn.callback.ApiCallback;
import com.alderia.cn.model.Company;
import com.alderia.cn.util.LogUtil;

import java.util.List;

import okhttp3.Call;
import okhttp3.Request;

class ThirdCompanyListCallback extends ApiCallback {

    final ChangeCompanyActivity activity;

    ThirdCompanyListCallback(ChangeCompanyActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        super.onError(call, e, id);
        activity.swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onBefore(Request request, int id) {
        super.onBefore(request, id);
        activity.swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void onResponse(String response, int id) {
        super.onResponse(response, id);
        activity.swipeRefreshLayout.setRefreshing(false);

        Company company = null;

        try {
            // A parse failure is only logged; company stays null, so the column and thirdId are
            // untouched.
            company = JSON.parseObject(response, Company.class);
        } catch (Exception e) {
            LogUtil.debug(e.toString());
        }

        if (company != null) {
            List<Company.CompaniesBean> companies = company.getCompanies();
            // The list is cleared before the size check, so an empty reply blanks the column while
            // thirdId keeps its earlier value; ids 30 and 31 would set thirdId to 30.
            activity.thirdCompanies.clear();
            if (companies != null && companies.size() != 0) {
                activity.thirdCompanies.addAll(companies);
                Company.CompaniesBean thirdCompany = activity.thirdCompanies.get(0);
                activity.thirdId = thirdCompany.getId();
            }
            // Notify runs whether the list was refilled or emptied, keeping the adapter in step
            // with thirdCompanies.
            activity.thirdAdapter.notifyDataSetChanged();
        }
    }
}

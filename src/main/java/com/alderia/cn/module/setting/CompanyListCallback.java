/*
 * Loads the first-level company list for ChangeCompanyActivity and drives the first column's
 * refresh spinner, which turns on in onBefore and off on error or response. A parsed list replaces
 * firstCompanies, and the first entry's id becomes firstId and starts the second-level load
 * through loadSecondCompanies.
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

class CompanyListCallback extends ApiCallback {

    final ChangeCompanyActivity activity;

    CompanyListCallback(ChangeCompanyActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        super.onError(call, e, id);
        activity.swipeRefreshLayout_first.setRefreshing(false);
    }

    @Override
    public void onBefore(Request request, int id) {
        super.onBefore(request, id);
        activity.swipeRefreshLayout_first.setRefreshing(true);
    }

    @Override
    public void onResponse(String response, int id) {
        super.onResponse(response, id);
        activity.swipeRefreshLayout_first.setRefreshing(false);

        Company company = null;

        try {
            // A parse failure is only logged; company stays null, so the column and firstId keep
            // their previous contents.
            company = JSON.parseObject(response, Company.class);
        } catch (Exception e) {
            LogUtil.debug(e.toString());
        }

        if (company != null) {
            List<Company.CompaniesBean> companies = company.getCompanies();
            // The list is cleared before the size check, so an empty or missing companies array
            // leaves the column blank while firstId and the second column keep their earlier
            // values.
            activity.firstCompanies.clear();
            if (companies != null && companies.size() != 0) {
                activity.firstCompanies.addAll(companies);
                // The first entry becomes the default selection; for example a reply with ids 7
                // and 9 sets firstId to 7 and loads the children of 7.
                Company.CompaniesBean firstCompany = activity.firstCompanies.get(0);
                activity.firstId = firstCompany.getId();
                activity.loadSecondCompanies(activity.firstId);
            }
            // Notify runs whether the list was refilled or emptied, so the adapter always matches
            // firstCompanies.
            activity.firstAdapter.notifyDataSetChanged();
        }
    }
}

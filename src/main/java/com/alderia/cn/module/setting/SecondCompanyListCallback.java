/*
 * Fills ChangeCompanyActivity's second-level company column and drives its spinner. A parsed reply
 * replaces secondCompanies; a non-empty list makes its first entry secondId and loads the third
 * level for it. An empty or missing list also clears the third column, so it no longer shows
 * children of an earlier selection.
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

class SecondCompanyListCallback extends ApiCallback {

    final ChangeCompanyActivity activity;

    SecondCompanyListCallback(ChangeCompanyActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        super.onError(call, e, id);
        activity.swipeRefreshLayout_second.setRefreshing(false);
    }

    @Override
    public void onBefore(Request request, int id) {
        super.onBefore(request, id);
        activity.swipeRefreshLayout_second.setRefreshing(true);
    }

    @Override
    public void onResponse(String response, int id) {
        super.onResponse(response, id);
        activity.swipeRefreshLayout_second.setRefreshing(false);

        Company company = null;

        try {
            // A parse failure is only logged; company stays null, and both columns keep their
            // contents.
            company = JSON.parseObject(response, Company.class);
        } catch (Exception e) {
            LogUtil.debug(e.toString());
        }

        if (company != null) {
            List<Company.CompaniesBean> companies = company.getCompanies();
            activity.secondCompanies.clear();
            // For example, entries 12 and 15 set secondId to 12 and call loadThirdCompanies(12),
            // while a reply with no entries empties both the second and the third column.
            if (companies != null && companies.size() != 0) {
                activity.secondCompanies.addAll(companies);
                Company.CompaniesBean secondCompany = activity.secondCompanies.get(0);
                int secondId = secondCompany.getId();
                activity.secondId = secondCompany.getId();
                activity.loadThirdCompanies(secondId);
            } else {
                // thirdId is not reset here, even though its column is emptied.
                activity.thirdCompanies.clear();
                activity.thirdAdapter.notifyDataSetChanged();
            }
            // Notify runs in both branches so the adapter matches the replaced list.
            activity.secondAdapter.notifyDataSetChanged();
        }
    }
}

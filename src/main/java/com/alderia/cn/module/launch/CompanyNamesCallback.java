/*
 * Parses a Company reply and replaces both the caller's list and the adapter's names with it, so
 * position i in the adapter names companies.get(i).
 */
package com.alderia.cn.module.launch;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.alibaba.fastjson.JSON;
import com.alderia.cn.callback.ApiCallback;
import com.alderia.cn.model.Company;
import com.alderia.cn.util.LogUtil;

import java.util.List;

/**
 * Fills an area or company list (companies.json) and its adapter with the names.
 */
class CompanyNamesCallback extends ApiCallback {
    final List<Company.CompaniesBean> companies;
    final ArrayAdapter<String> adapter;

    CompanyNamesCallback(Context context, List<Company.CompaniesBean> companies, ArrayAdapter<String> adapter) {
        super(context);
        this.companies = companies;
        this.adapter = adapter;
    }

    @Override
    public void onResponse(String response, int id) {
        super.onResponse(response, id);
        Company company = null;
        try {
            company = JSON.parseObject(response, Company.class);
        } catch (Exception e) {
            LogUtil.debug(e.toString());
        }
        // A failed parse or a missing list leaves the old entries untouched.
        if (company != null && company.getCompanies() != null) {
            companies.clear();
            companies.addAll(company.getCompanies());
            // Cleared and refilled in the list's order so the indexes stay aligned; by default
            // each add also notifies the adapter.
            adapter.clear();
            for (Company.CompaniesBean bean : companies) {
                adapter.add(bean.getName());
            }
        }
    }
}

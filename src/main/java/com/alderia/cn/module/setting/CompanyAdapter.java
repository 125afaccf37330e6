/*
 * Displays company rows: each item inflates item_company and shows the company's name in tv_name,
 * using the list passed at construction as its data.
 */
package com.alderia.cn.module.setting;

import android.support.annotation.Nullable;

import cn.yby.wanfen.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alderia.cn.model.Company;

import java.util.List;

public class CompanyAdapter extends BaseQuickAdapter<Company.CompaniesBean, BaseViewHolder> {

    CompanyAdapter(@Nullable List<Company.CompaniesBean> companysBeans) {
        super(R.layout.item_company, companysBeans);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Company.CompaniesBean item) {
        baseViewHolder.setText(R.id.tv_name, item.getName());
    }
}

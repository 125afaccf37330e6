package com.alderia.cn.module.userinfo;

import android.support.annotation.Nullable;

import cn.yby.wanfen.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * One item_industry row per industry name. The given list backs the rows, so UserIndustryActivity
 * refills it in place and notifies.
 */
public class IndustryAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    IndustryAdapter(@Nullable List<String> names) {
        super(R.layout.item_industry, names);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_name, item);
    }
}

/*
 * A list adapter that binds each RegisterReport.Content to item_boss_report as a name line and a
 * content line.
 */
package com.alderia.cn.module.report;

import android.support.annotation.Nullable;

import cn.yby.wanfen.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alderia.cn.model.RegisterReport;

import java.util.List;

public class BossReportAdapter extends BaseQuickAdapter<RegisterReport.Content, BaseViewHolder> {


    /**
     * BossReportActivity passes its reports list here, so the rows reflect that list.
     */
    BossReportAdapter(@Nullable List<RegisterReport.Content> data) {
        super(R.layout.item_boss_report, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RegisterReport.Content item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_content, item.getContent());
    }
}

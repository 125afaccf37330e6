/*
 * A list adapter that binds each AnalysisBean to item_analysis_report, showing the ad id with an
 * "ID:" prefix and the ad name.
 */
package com.alderia.cn.module.report;

import android.support.annotation.Nullable;

import cn.yby.wanfen.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alderia.cn.model.AnalysisReport;

import java.util.List;

public class AnalysisReportAdapter extends BaseQuickAdapter<AnalysisReport.AnalysisBean, BaseViewHolder> {


    AnalysisReportAdapter(@Nullable List<AnalysisReport.AnalysisBean> data) {
        super(R.layout.item_analysis_report, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AnalysisReport.AnalysisBean item) {
        // An ad id of 42 is shown as "ID:42".
        helper.setText(R.id.tv_id, "ID:" + item.getAd_id());
        helper.setText(R.id.tv_title, item.getAd_name());
    }
}

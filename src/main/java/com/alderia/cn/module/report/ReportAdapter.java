/*
 * Renders each register or read report item as a card: a title plus one name and content row per
 * content entry, inflated into the card's container. BaseQuickAdapter calls convert for every
 * bound item, including recycled holders.
 */
package com.alderia.cn.module.report;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.yby.wanfen.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alderia.cn.model.RegisterReport;

import java.util.List;

public class ReportAdapter extends BaseQuickAdapter<RegisterReport, BaseViewHolder> {

    ReportAdapter(@Nullable List<RegisterReport> data) {
        super(R.layout.item_report, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RegisterReport item) {
        Context context = helper.itemView.getContext();
        helper.setText(R.id.tv_title, item.getTitle());

        LinearLayout layout = helper.getView(R.id.ll_content);
        // Holders are recycled, so the old rows have to go. For example, a holder that showed 3
        // rows and is reused for an item with 2 would otherwise show 5.
        layout.removeAllViews();
        for (RegisterReport.Content content : item.getContentList()) {
            // Each row is inflated with no parent, filled, and then appended, so rows appear in
            // the order of getContentList.
            View contentView = View.inflate(context, R.layout.item_content, null);
            TextView tv_name = contentView.findViewById(R.id.tv_name);
            TextView tv_content = contentView.findViewById(R.id.tv_content);
            tv_name.setText(content.getName());
            tv_content.setText(content.getContent());
            layout.addView(contentView);
        }
    }
}

/*
 * Renders report task items, each as a name and an icon, using the item_task_report layout.
 */
package com.alderia.cn.module.report;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import cn.yby.wanfen.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alderia.cn.model.ReportTask;

import java.util.List;

public class ReportTaskAdapter extends BaseQuickAdapter<ReportTask, BaseViewHolder> {
    ReportTaskAdapter(@Nullable List<ReportTask> data) {
        super(R.layout.item_task_report, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReportTask item) {
        helper.setText(R.id.tv_name, item.getName());
        ImageView ivIcon = helper.getView(R.id.iv_icon);
        // getIconID is used as a drawable resource id and set as the icon's background, not as its
        // image source.
        ivIcon.setBackgroundResource(item.getIconID());
    }
}

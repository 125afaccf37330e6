/*
 * Binds each inspection record to an item_history row: the name and creation time as text, plus a
 * status icon and label chosen from the record's status string.
 */
package com.alderia.cn.module.polling;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import cn.yby.wanfen.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alderia.cn.model.PollingHistory;

import java.util.List;

public class PollingHistoryAdapter extends BaseQuickAdapter<PollingHistory.InspectionRecordsBean, BaseViewHolder>
{

    /**
     * Package-private, so only classes in this package create it; the list activity passes its own
     * records list.
     */
    PollingHistoryAdapter(@Nullable List<PollingHistory.InspectionRecordsBean> data)
    {
        super(R.layout.item_history, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PollingHistory.InspectionRecordsBean item)
    {
        helper.setText(R.id.tv_title, item.getName());
        helper.setText(R.id.tv_start_time, item.getCreated_at());
        String status = item.getStatus();

        ImageView iv_status = helper.getView(R.id.iv_status);
        // "audit", "refusal" and "passing" each set an icon and a label; any other value leaves
        // the row's icon and label unchanged.
        switch (status)
        {
            case "audit":
                iv_status.setBackgroundResource(R.mipmap.icon_complete_wait);
                helper.setText(R.id.tv_status, "待审核");
                break;
            case "refusal":
                iv_status.setBackgroundResource(R.mipmap.icon_incomplete_record);
                helper.setText(R.id.tv_status, "审核拒绝");
                break;
            case "passing":
                iv_status.setBackgroundResource(R.mipmap.icon_complete_record);
                helper.setText(R.id.tv_status, "审核通过");
                break;
        }
    }
}

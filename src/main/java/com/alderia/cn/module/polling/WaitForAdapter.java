/*
 * Binds each pending inspection bean into an item_wait_for row of a BaseQuickAdapter list.
 */
package com.alderia.cn.module.polling;

import android.support.annotation.Nullable;

import cn.yby.wanfen.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alderia.cn.model.Polling;

import java.util.List;

public class WaitForAdapter extends BaseQuickAdapter<Polling.InspectionsBean, BaseViewHolder> {
    WaitForAdapter(@Nullable List<Polling.InspectionsBean> data) {
        super(R.layout.item_wait_for, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Polling.InspectionsBean item) {
        helper.setText(R.id.tv_title, item.getName());
        helper.setText(R.id.tv_start_time, item.getStart_at());
        helper.setText(R.id.tv_end_time, item.getEnd_at());
        // Prepending an empty string turns the count into text, so setText receives a CharSequence
        // rather than a number it could take for a resource id.
        helper.setText(R.id.tv_count, "" + item.getInspection_times());
        helper.setText(R.id.tv_address, item.getAddress());
    }
}

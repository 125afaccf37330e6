/*
 * Renders completed inspection rows from item_completed, putting each inspection's name in the
 * title and its end_at string, unformatted, in the completion-time field.
 */
package com.alderia.cn.module.polling;

import android.support.annotation.Nullable;

import cn.yby.wanfen.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alderia.cn.model.Polling;

import java.util.List;

public class CompletedAdapter extends BaseQuickAdapter<Polling.InspectionsBean, BaseViewHolder> {

    /**
     * The layout is fixed, so only the item list varies, and the annotation allows it to be null.
     */
    CompletedAdapter(@Nullable List<Polling.InspectionsBean> items) {
        super(R.layout.item_completed, items);
    }

    @Override
    protected void convert(BaseViewHolder helper, Polling.InspectionsBean item) {
        helper.setText(R.id.tv_title, item.getName());
        helper.setText(R.id.tv_complete_time, item.getEnd_at());
    }
}

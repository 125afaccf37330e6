/*
 * Fills each tracking-list row with one trace's event text and time, in the order the list passed
 * at construction holds them.
 */
package com.alderia.cn.module.mall;

import android.support.annotation.Nullable;

import cn.yby.wanfen.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alderia.cn.model.KDInfo;

import java.util.List;

public class CourierAdapter extends BaseQuickAdapter<KDInfo.TracesBean, BaseViewHolder> {

    CourierAdapter(@Nullable List<KDInfo.TracesBean> data) {
        super(R.layout.item_courier, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, KDInfo.TracesBean item) {
        helper.setText(R.id.tv_content, item.getAcceptStation());
        helper.setText(R.id.tv_time, item.getAcceptTime());
    }
}

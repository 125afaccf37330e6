/*
 * Renders one points income row in the item_income layout shared with GoldAdapter. Every row gets
 * the same fixed icon, the reference type, the count and the creation time.
 */
package com.alderia.cn.module.bill;

import android.support.annotation.Nullable;

import cn.yby.wanfen.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alderia.cn.model.InCome;

import java.util.List;

public class HonorAdapter extends BaseQuickAdapter<InCome.IncomeBean, BaseViewHolder> {

    HonorAdapter(@Nullable List<InCome.IncomeBean> data) {
        super(R.layout.item_income, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InCome.IncomeBean item) {
        // The icon is set on every row, so no per-type choice is made here.
        helper.setBackgroundRes(R.id.iv,R.mipmap.icon_bill_points_task);
        helper.setText(R.id.tv_name,item.getReference_type());
        // Shows the count rather than the price; concatenating makes it text so that setText's
        // resource-id overload is not chosen.
        helper.setText(R.id.tv_price,item.getCount()+"");
        helper.setText(R.id.tv_time,item.getCreated_at());
    }

}

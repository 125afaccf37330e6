/*
 * Renders one item_coin_convert row with the coin count, creation time and price.
 */
package com.alderia.cn.module.bill;

import android.support.annotation.Nullable;

import cn.yby.wanfen.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alderia.cn.model.Conversion;

import java.util.List;

public class ConversionsAdapter extends BaseQuickAdapter<Conversion.ConversionsBean, BaseViewHolder> {

    ConversionsAdapter(@Nullable List<Conversion.ConversionsBean> data) {
        super(R.layout.item_coin_convert, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Conversion.ConversionsBean item) {
        // Appending to an empty string turns the count into text; if the count is an int, passing
        // it straight in would pick setText's resource-id overload.
        helper.setText(R.id.tv_gold,""+item.getGold_count());
        helper.setText(R.id.tv_time,item.getCreate_at());
        helper.setText(R.id.tv_price,item.getPrice());
    }

}

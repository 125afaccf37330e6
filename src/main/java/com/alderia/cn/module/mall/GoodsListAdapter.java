/*
 * Renders goods rows from the item_goods layout. bindGoods is static so that MallHotGoodsAdapter
 * fills its goods cells the same way.
 */
package com.alderia.cn.module.mall;

import cn.yby.wanfen.R;

import com.alderia.cn.model.Malls;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.text.DecimalFormat;
import java.util.List;

/**
 * One goods row: icon, name, price in its currency (人民币 with two decimals as 元, others whole)
 * and the sale status.
 */
public class GoodsListAdapter extends BaseQuickAdapter<Malls.MallsBean, BaseViewHolder> {

    GoodsListAdapter(List<Malls.MallsBean> data) {
        super(R.layout.item_goods, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Malls.MallsBean item) {
        bindGoods(helper, item);
    }

    static void bindGoods(BaseViewHolder helper, Malls.MallsBean item) {
        SimpleDraweeView iv = helper.getView(R.id.simpleDraweeView);
        iv.setImageURI(item.getIcon());
        helper.setText(R.id.tv_name, item.getName());
        boolean rmb = "人民币".equals(item.getCurrency());
        // The price string is parsed as a float, so a missing or non-numeric price throws.
        // Example: 人民币 with "12.5" gives "12.50元", and another currency C with "99.7" gives
        // "100C".
        String price = new DecimalFormat(rmb ? "#0.00" : "#0").format(Float.parseFloat(item.getPrice()));
        helper.setText(R.id.tv_price, price + (rmb ? "元" : item.getCurrency()));
        helper.setText(R.id.tv_status, item.getSale_status());
    }
}

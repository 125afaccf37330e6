/*
 * Binds each partner order row: icon, partner name, mobile label and order time, plus an income
 * label and badge chosen by order status.
 */
package com.alderia.cn.module.partner;

import android.support.annotation.Nullable;

import cn.yby.wanfen.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.alderia.cn.model.PartnerOrders;

import java.util.List;

public class PartnerIncomeAdapter extends BaseQuickAdapter<PartnerOrders.PartnerOrdersBean, BaseViewHolder> {

    /**
     * The list may be null, as the annotation allows.
     */
    PartnerIncomeAdapter(@Nullable List<PartnerOrders.PartnerOrdersBean> data) {
        super(R.layout.item_partner_income, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PartnerOrders.PartnerOrdersBean item) {
        SimpleDraweeView imageView = helper.getView(R.id.simpleDraweeView);
        imageView.setImageURI(item.getPartner_icon());
        helper.setText(R.id.tv_title, item.getPartner_name());
        helper.setText(R.id.tv_name, "办理人：尾号" + item.getPartner_mobile());
        String strIncome = "";
        // Default badge, kept for any status the switch does not match.
        int drawable = R.mipmap.icon_pay;
        // A string switch on a null status throws NullPointerException, so getStatus() must return
        // a value; unmatched statuses leave the label empty.
        switch (item.getStatus()) {
            case "待收益":
                strIncome = "预估收益";
                break;
            case "已完成":
                strIncome = "到账收益";
                drawable = R.mipmap.icon_complete;
                break;
            case "已失效":
                strIncome = "失效收益";
                drawable = R.mipmap.icon_invalid;
                break;
        }
        // The status label is joined to the price with no separator, so a completed order priced
        // 12.5 reads 到账收益12.5.
        helper.setText(R.id.tv_income, strIncome + item.getPrice());
        helper.setText(R.id.tv_time, "订单时间：" + item.getPartner_at());
        // The badge is set as the view's background rather than its image.
        helper.setBackgroundRes(R.id.iv, drawable);
    }
}

/*
 * Renders one item_income row for gold income. It picks the icon from the record's reference type
 * label, then shows that label, the price and the creation time.
 */
package com.alderia.cn.module.bill;

import android.support.annotation.Nullable;

import cn.yby.wanfen.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alderia.cn.model.InCome;

import java.util.List;

public class GoldAdapter extends BaseQuickAdapter<InCome.IncomeBean, BaseViewHolder> {

    GoldAdapter(@Nullable List<InCome.IncomeBean> data) {
        super(R.layout.item_income, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InCome.IncomeBean item) {
        String tag = item.getReference_type();
        // A switch on a String cannot take null, so a null reference type throws
        // NullPointerException. Each of the five listed labels gets its own icon, and every branch
        // sets one so a recycled row never keeps the previous icon.
        switch (tag){
            case "现金任务":
                helper.setBackgroundRes(R.id.iv,R.mipmap.icon_bill_cash_task);
                break;
            case "金币任务":
                helper.setBackgroundRes(R.id.iv,R.mipmap.icon_bill_gold_task);
                break;
            case "邀请奖励":
                helper.setBackgroundRes(R.id.iv,R.mipmap.icon_bill_gold_invite);
                break;
            case "活动奖励":
                helper.setBackgroundRes(R.id.iv,R.mipmap.icon_bill_gold_activity);
                break;
            case "签到奖励":
                helper.setBackgroundRes(R.id.iv,R.mipmap.icon_bill_gold_sign);
                break;
            // Any label that does not match one of the cases exactly gets the normal gold icon.
            default:
                helper.setBackgroundRes(R.id.iv,R.mipmap.icon_bill_gold_normal);
                break;
        }

        // The same label that chose the icon is shown as the row's name.
        helper.setText(R.id.tv_name,tag);
        helper.setText(R.id.tv_price,item.getPrice());
        helper.setText(R.id.tv_time,item.getCreated_at());
    }

}

/*
 * Binds withdrawal records to rows of the item_with_drawal layout for the withdrawal history list.
 */
package com.alderia.cn.module.bill;

import android.support.annotation.Nullable;
import android.widget.TextView;

import cn.yby.wanfen.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alderia.cn.model.Withdrawal;

import java.util.List;

/**
 * @描述: 提现记录adapter
 */
public class WithDrawalAdapter extends BaseQuickAdapter<Withdrawal.WithdrawalsBean,BaseViewHolder> {

    /**
     * Package-private, so only classes in this package build it. data may be null, as annotated.
     */
    WithDrawalAdapter(@Nullable List<Withdrawal.WithdrawalsBean> data) {
        super(R.layout.item_with_drawal, data);
    }

    /**
     * Fills the price, status and update-time views straight from the record's getters, with no
     * formatting.
     */
    @Override
    protected void convert(BaseViewHolder helper, Withdrawal.WithdrawalsBean item) {
        TextView tvValue = helper.getView(R.id.tv_price);
        TextView tvStatus = helper.getView(R.id.tv_status);
        TextView tvTime = helper.getView(R.id.tv_time);
        tvValue.setText(item.getPrice());
        tvStatus.setText(item.getStatus());
        tvTime.setText(item.getUpdated_at());
    }
}

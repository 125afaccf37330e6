/*
 * Binds each pending promotion to an item_promotion row, filling the name, the second and third
 * company names and the status text from the bean.
 */
package com.alderia.cn.module.setting;

import android.support.annotation.Nullable;

import cn.yby.wanfen.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alderia.cn.model.Promotions;

import java.util.List;

public class PromotionAdapter extends BaseQuickAdapter<Promotions.PromotionsBean, BaseViewHolder> {

    PromotionAdapter(@Nullable List<Promotions.PromotionsBean> data) {
        super(R.layout.item_promotion, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Promotions.PromotionsBean item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_second_company, item.getC_s_name());
        helper.setText(R.id.tv_third_company, item.getC_t_name());
        helper.setText(R.id.tv_status,item.getStatus());
        // Registering btn_manage as a child click lets the list screen's item child listener react
        // to that button with the row position.
        helper.addOnClickListener(R.id.btn_manage);
    }
}

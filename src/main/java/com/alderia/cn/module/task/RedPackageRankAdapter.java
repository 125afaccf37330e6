/*
 * Fills each row of a red-package rank list from one mission entry. The row shows the user's
 * avatar by URL, the name or a fallback label, and a masked mobile number. It also shows either
 * the rank and a formatted amount, or placeholders when the amount is zero. BaseQuickAdapter
 * inflates item_red_package_rank and calls convert once per row with that row's item.
 */
package com.alderia.cn.module.task;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.TextView;

import cn.yby.wanfen.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.alderia.cn.model.RedPackageRanks;

import java.text.DecimalFormat;
import java.util.List;

public class RedPackageRankAdapter extends BaseQuickAdapter<RedPackageRanks.MissionsBean, BaseViewHolder> {

    /**
     * Always two decimals and at least one integer digit: 3.5 becomes "3.50" and 12 becomes
     * "12.00".
     */
    private DecimalFormat priceFormat = new DecimalFormat("#0.00");

    RedPackageRankAdapter(@Nullable List<RedPackageRanks.MissionsBean> data) {
        super(R.layout.item_red_package_rank, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RedPackageRanks.MissionsBean item) {
        SimpleDraweeView simpleDraweeView = helper.getView(R.id.simpleDraweeView);
        TextView tv_name = helper.getView(R.id.tv_name);
        TextView tv_phone = helper.getView(R.id.tv_phone);
        TextView tv_rank = helper.getView(R.id.tv_rank);
        TextView tv_price = helper.getView(R.id.tv_price);
        String headimageUrl = item.getUser().getHeadshot();
        simpleDraweeView.setImageURI(headimageUrl);
        String name = item.getUser().getName();
        String phone = item.getUser().getMobile();
        // Float.parseFloat throws on a null or non-numeric total_price, so each item needs a
        // numeric total.
        float price = Float.parseFloat(item.getTotal_price());
        // Keeps characters 0-2 and 7-10 and masks the middle, so "12345678901" shows as
        // "123****8901". A missing mobile, or one shorter than 11 characters, shows nothing.
        boolean fullPhone = phone != null && phone.length() >= 11;
        String phoneStart = fullPhone ? phone.substring(0, 3) : "";
        String phoneEnd = fullPhone ? phone.substring(7, 11) : "";
        tv_name.setText(TextUtils.isEmpty(name) ? "粉丝" : name);
        tv_phone.setText(fullPhone ? phoneStart + "****" + phoneEnd : "");
        // A zero total means the packet has not been credited: the rank shows a question mark and
        // the price shows a not-arrived label instead of a number.
        if (price == 0) {
            tv_rank.setText("第 ? 名");
            tv_price.setText("红包未到账");
        } else {
            String priceType = item.getCurrency();
            // Any currency other than 金币, including null, is labelled 积分; for example, 2.5 with
            // currency null shows "2.50积分".
            if (!"金币".equals(priceType)) {
                priceType = "积分";
            }
            tv_rank.setText("第 " + item.getUser().getRank() + " 名");
            tv_price.setText(priceFormat.format(price) + priceType);
        }
    }
}

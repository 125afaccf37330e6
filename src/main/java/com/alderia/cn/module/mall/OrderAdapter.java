/*
 * Binds each order to one list row: shop icon, name, item count, total price, creation time,
 * status text, and a logistics link that opens CourierActivity. How the price is formatted and
 * which unit is shown depend on the order's currency. Two DecimalFormat instances are built once
 * in the constructor and shared by every row.
 */
package com.alderia.cn.module.mall;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.yby.wanfen.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.alderia.cn.model.Order;
import com.tendcloud.tenddata.TCAgent;

import java.text.DecimalFormat;
import java.util.List;

public class OrderAdapter extends BaseQuickAdapter<Order.OrderBean, BaseViewHolder> {

    /**
     * Two decimal places, e.g. 12.5 becomes "12.50"; used only for orders priced in 人民币.
     */
    private DecimalFormat priceFormat;// 价格格式化

    /**
     * Whole numbers only, e.g. 12.6 becomes "13"; used for every other currency.
     */
    private DecimalFormat integerFormat;// 价格格式化

    OrderAdapter(@Nullable List<Order.OrderBean> data) {
        super(R.layout.item_order, data);
        priceFormat = new DecimalFormat("#0.00");
        integerFormat = new DecimalFormat("#0");
    }

    @Override
    protected void convert(BaseViewHolder holder, Order.OrderBean item) {
        Context context = holder.itemView.getContext();
        String status = item.getStatus();
        final String courier = item.getCourier();
        final String courierCode = item.getCourier_code();
        final String number = item.getNumber();
        final String icon = item.getMall_icon();
        SimpleDraweeView iv = holder.getView(R.id.iv);
        iv.setImageURI(icon);
        holder.setText(R.id.tv_name, item.getMall_name());
        holder.setText(R.id.tv_num, "共" + item.getCount() + "件商品");
        String currency = item.getCurrency();
        String currencyStr;
        DecimalFormat format;
        // RMB totals get two decimals and the unit 元. Any other currency shows its own name as the
        // unit, with a whole-number amount.
        if ("人民币".equals(currency)) {
            format = priceFormat;
            currencyStr = "元";
        } else {
            currencyStr = currency;
            format = integerFormat;
        }
        // total_price arrives as a string, and a null or non-numeric value makes parseFloat throw
        // while the row binds.
        holder.setText(R.id.tv_price, format.format(Float.parseFloat(item.getTotal_price())));
        holder.setText(R.id.tv_price_type, currencyStr);
        holder.setText(R.id.tv_time, item.getCreated_at());
        TextView tv = holder.getView(R.id.tv_wl);
        // The logistics link appears only when the status is 已发货 and both a courier code and a
        // tracking number exist. Rows are recycled, so both branches set visibility explicitly.
        if (TextUtils.isEmpty(courierCode) ||
                TextUtils.isEmpty(number) ||
                !"已发货".equals(status)) {
            tv.setVisibility(View.GONE);
        } else {
            tv.setVisibility(View.VISIBLE);
            // The lambda captures the final locals, so each click carries this row's data. The
            // extras use the same keys OrderStatusActivity sends for its logistics button.
            tv.setOnClickListener(view -> {
                TCAgent.onEvent(context, "我的订单", "查看物流");
                Intent intent = new Intent(context, CourierActivity.class);
                intent.putExtra("number", number);
                intent.putExtra("mall_icon", icon);
                intent.putExtra("courier", courier);
                intent.putExtra("courier_code", courierCode);
                context.startActivity(intent);
            });
        }
        holder.setText(R.id.tv_status, status);
    }
}

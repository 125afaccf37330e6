/*
 * Shows one order's details and lets the user pay, cancel, track the parcel, copy the code, or buy
 * again. initData reads the order and an id from the intent. onDataReady then either binds the
 * passed order directly or fetches details by id through OrderStatusDetailCallback. bindOrderInfo
 * fills the views and caches the courier fields that click later reads for the logistics button.
 * Cancel sends a PUT handled by CancelOrderCallback, while pay and buy-again open other screens
 * and close this one.
 */
package com.alderia.cn.module.mall;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.yby.wanfen.R;

import com.jude.utils.JUtils;
import com.alderia.cn.util.ToastUtils;
import com.alderia.cn.util.UserSession;
import com.alderia.cn.model.Order;
import com.alderia.cn.module.base.BaseActivity;
import com.tendcloud.tenddata.TCAgent;
import com.zhy.http.okhttp.OkHttpUtils;

import java.text.DecimalFormat;

import okhttp3.FormBody;

/**
 * 订单详情
 *
 */
public class OrderStatusActivity extends BaseActivity {

    @BindView(R.id.tv_title_bar)
    TextView tv_title_bar;
    @BindView(R.id.tv_order_num)
    TextView tv_order_num;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.tv_kdfy)
    TextView tv_kdfy;
    @BindView(R.id.tv_total_price)
    TextView tv_total_price;
    @BindView(R.id.tv_person_name)
    TextView tv_person_name;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_addresses)
    TextView tv_addresses;
    @BindView(R.id.tv_kdgs)
    TextView tv_kdgs;
    @BindView(R.id.tv_kddh)
    TextView tv_kddh;
    @BindView(R.id.view_one)
    View view_one;
    @BindView(R.id.view_two)
    View view_two;
    @BindView(R.id.iv_one)
    ImageView iv_one;
    @BindView(R.id.iv_two)
    ImageView iv_two;
    @BindView(R.id.iv_three)
    ImageView iv_three;
    @BindView(R.id.btn_fz)
    Button btn_fz;
    @BindView(R.id.btn_cancel)
    Button btn_cancel;
    @BindView(R.id.btn_pay)
    Button btn_pay;
    @BindView(R.id.btn_wl)
    Button btn_wl;
    @BindView(R.id.btn_buy)
    Button btn_buy;
    @BindView(R.id.tv_xnm)
    TextView tv_xnm;
    @BindView(R.id.ll_info)
    LinearLayout ll_info;
    @BindView(R.id.ll_xnm)
    LinearLayout ll_xnm;
    @BindView(R.id.iv_tag_one)
    ImageView iv_tag_one;
    @BindView(R.id.iv_tag_two)
    ImageView iv_tag_two;
    @BindView(R.id.iv_tag_three)
    ImageView iv_tag_three;
    @BindView(R.id.tv_jbdk)
    TextView tv_jbdk;
    @BindView(R.id.tv_xjdk)
    TextView tv_xjdk;
    @BindView(R.id.tv_pay)
    TextView tv_pay;
    @BindView(R.id.line_xnm)
    View line_xnm;

    /**
     * Whole numbers, used for currencies other than 人民币.
     */
    private DecimalFormat integerFormat;// 数字格式化

    /**
     * Two decimals, used for 人民币 amounts and always for the deduction and cash fields.
     */
    private DecimalFormat priceFormat;// 价格格式化

    /**
     * Set from the intent in initData. click does nothing while it is null, and bindOrderInfo
     * needs it set.
     */
    Order.OrderBean order;

    /**
     * Comes from the int extra id, defaulting to 0, and is used only when no order was passed.
     */
    private int orderId;


    /**
     * 取消订单
     */
    private void cancelOrder() {
        // The id comes from order, so order must be set. The request body is an empty form.
        String url = "https://www.orders-service.example/api/v5/orders/" + order.getId() + "/cancel.json";
        FormBody.Builder builder = new FormBody.Builder();
        OkHttpUtils.put().url(url)
                .addHeader("Authorization", UserSession.getAuthorization())
                .requestBody(builder.build())
                .build().execute(new CancelOrderCallback(this, this));
    }

    private void loadDetails() {
        OkHttpUtils.get().url("https://www.orders-service.example/api/v5/orders/" + orderId + "/details.json")
                .addHeader("Authorization", UserSession.getAuthorization())
                .build().execute(new OrderStatusDetailCallback(this, this));
    }

    private void goToPay() {
        // 跳转到支付页
        Intent intent = new Intent(context, PayActivity.class);
        // Passes the whole order under key, the same extra name this activity reads. The activity
        // then finishes, so pressing back does not return here.
        intent.putExtra("key", order);
        startActivity(intent);
        finish();
    }


    /**
     * 绑定订单信息
     */
    final void bindOrderInfo() {
        tv_title_bar.setVisibility(View.VISIBLE);
        tv_title_bar.setText("订单详情");
        String id = order.getId() + "";
        // 订单号不足6位时前面补0
        String[] strings = new String[Math.max(0, 6 - id.length())];
        for (int i = 0; i < strings.length; i++) {
            strings[i] = "0";
        }
        StringBuilder builder1 = new StringBuilder();
        for (String string : strings) {
            builder1.append(string);
        }
        String s = builder1.toString();
        tv_order_num.setText(s + id);
        String mall_name = order.getMall_name();
        tv_name.setText(mall_name);
        // Kept in fields because the logistics button in click reads them later.
        courier = order.getCourier();
        trackingNumber = order.getNumber();
        String status = order.getStatus();
        courierCode = order.getCourier_code();
        String currency = order.getCurrency();
        String price;
        DecimalFormat format;
        // For RMB, currency is reassigned so the unit prints as 元. Other currencies append their
        // own name, e.g. a price of 30.7 shows as 31 followed by that name.
        if ("人民币".equals(currency)) {
            currency = "元";
            format = priceFormat;
        } else {
            format = integerFormat;
        }
        // mall_price and total_price are strings parsed to float, so a null or non-numeric value
        // throws.
        price = format.format(Float.parseFloat(order.getMall_price()));
        tv_price.setText(price + currency);
        tv_num.setText("×" + order.getCount());
        float courierFees = order.getCourier_fees();
        // A fee of exactly zero shows 包邮 instead of an amount.
        if (courierFees == 0f) {
            tv_kdfy.setText("包邮");
        } else {
            price = format.format(courierFees) + currency;
            tv_kdfy.setText(price);
        }
        price = format.format(Float.parseFloat(order.getTotal_price()));
        tv_total_price.setText(price + currency);
        // These three lines ignore the order currency. jb is printed as is with 金币, while rmb and
        // cash always get two decimals and 元, e.g. "3.5" becomes 3.50元.
        tv_jbdk.setText(order.getJb() + "金币");
        tv_xjdk.setText(priceFormat.format(Float.parseFloat(order.getRmb())) + "元");
        tv_pay.setText(priceFormat.format(Float.parseFloat(order.getCash())) + "元");

        // Only orders of type entity show recipient and courier details. Any other type hides
        // ll_info and shows the tracking number in tv_xnm.
        if ("entity".equals(order.getTypes())) {
            tv_person_name.setText(order.getName());
            tv_phone.setText(order.getMobile());
            tv_addresses.setText(order.getAddress());
            tv_kdgs.setText(TextUtils.isEmpty(courier) ? "未发货" : courier);
            tv_kddh.setText(TextUtils.isEmpty(trackingNumber) ? "未发货" : trackingNumber);
            ll_xnm.setVisibility(View.GONE);
            line_xnm.setVisibility(View.GONE);
        } else {
            // With no tracking number there is nothing to copy, so the copy button is hidden.
            if (TextUtils.isEmpty(trackingNumber)) {
                btn_fz.setVisibility(View.GONE);
            }
            tv_xnm.setText(TextUtils.isEmpty(trackingNumber) ? "未发货" : trackingNumber);
            ll_info.setVisibility(View.GONE);
        }
        // Each later status lights one more progress icon and connector. A status with no case
        // keeps the layout's defaults, and a null status makes the switch throw
        // NullPointerException.
        switch (status) {
            case "未支付":
                btn_buy.setVisibility(View.GONE);
                iv_tag_one.setVisibility(View.VISIBLE);
                iv_one.setBackgroundResource(R.mipmap.order_status_pressed);
                break;
            case "已付款":
                btn_pay.setVisibility(View.GONE);
                btn_cancel.setVisibility(View.GONE);
                iv_tag_one.setVisibility(View.VISIBLE);
                iv_tag_two.setVisibility(View.VISIBLE);
                iv_one.setBackgroundResource(R.mipmap.order_status_pressed);
                iv_two.setBackgroundResource(R.mipmap.order_status_pressed);
                view_one.setBackgroundResource(R.color.person_money_color);
                break;
            case "已发货":
                btn_pay.setVisibility(View.GONE);
                btn_cancel.setVisibility(View.GONE);
                iv_tag_one.setVisibility(View.VISIBLE);
                iv_tag_two.setVisibility(View.VISIBLE);
                iv_tag_three.setVisibility(View.VISIBLE);
                iv_one.setBackgroundResource(R.mipmap.order_status_pressed);
                iv_two.setBackgroundResource(R.mipmap.order_status_pressed);
                iv_three.setBackgroundResource(R.mipmap.order_status_pressed);
                view_one.setBackgroundResource(R.color.person_money_color);
                view_two.setBackgroundResource(R.color.person_money_color);
                break;
            case "取消":
                btn_pay.setVisibility(View.GONE);
                btn_cancel.setVisibility(View.GONE);
                break;
        }
        // Uses the same visibility rule as the logistics link in OrderAdapter.
        if (TextUtils.isEmpty(courierCode)
                || TextUtils.isEmpty(trackingNumber)
                || !"已发货".equals(status)) {
            btn_wl.setVisibility(View.GONE);
        } else {
            btn_wl.setVisibility(View.VISIBLE);
        }
    }

    private String courierCode;

    private String courier;

    private String trackingNumber;

    @OnClick({R.id.btn_pay, R.id.btn_wl, R.id.btn_cancel, R.id.btn_fz,R.id.btn_buy})
    public void click(View view) {
        // Ignores clicks until an order is available.
        if (order == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn_buy:
                TCAgent.onEvent(context, "订单详情", "再次购买");
                // 再次购买
                int id = order.getMall_id();
                // 跳转到商品详情页
                Intent buyIntent = new Intent(context, GoodsDetailsActivity.class);
                buyIntent.putExtra("id", id);
                startActivity(buyIntent);
                // Finishes after launching, so this screen does not stay on the back stack.
                finish();
                break;
            case R.id.btn_pay:
                // 去支付
                TCAgent.onEvent(context, "订单详情", "去支付");
                goToPay();
                break;
            case R.id.btn_wl:
                TCAgent.onEvent(context, "订单详情", "查看物流");
                Intent intent = new Intent(this, CourierActivity.class);
                String icon = order.getMall_icon();
                intent.putExtra("number", trackingNumber);
                intent.putExtra("mall_icon", icon);
                intent.putExtra("courier", courier);
                intent.putExtra("courier_code", courierCode);
                startActivity(intent);
                break;
            case R.id.btn_cancel:
                TCAgent.onEvent(context, "订单详情", "取消订单");
                // 取消订单
                cancelOrder();
                break;
            case R.id.btn_fz:
                // Copies the displayed text of tv_xnm, which is the tracking number whenever this
                // button is visible.
                JUtils.copyToClipboard(tv_xnm.getText() + "");
                ToastUtils.show(context, "复制成功");
                break;
        }
    }

    @OnClick(R.id.ll_back_title)
    public void close() {
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        TCAgent.onPageEnd(this, "订单详情");
    }

    @Override
    protected void onResume() {
        super.onResume();
        TCAgent.onPageStart(this, "订单详情");
    }

    @Override
    protected void initData() {
        integerFormat = new DecimalFormat("#0");
        priceFormat = new DecimalFormat("#0.00");
        order = (Order.OrderBean) getIntent().getSerializableExtra("key");
        orderId = getIntent().getIntExtra("id", 0);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void onDataReady() {
        // A passed order is shown at once without a network call; otherwise details are fetched by
        // orderId.
        if (order != null) {
            bindOrderInfo();
        } else {
            loadDetails();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_status;
    }
}

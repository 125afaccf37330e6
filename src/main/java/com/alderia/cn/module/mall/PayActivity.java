/*
 * Shows the order name and cash amount, takes the user's channel choice, and asks the server for a
 * charge with the user's Authorization header. The package-visible startAlipayPay and
 * createOrderModel hand orderNo, chargeId and the amount to BillingClient, whose result goes to
 * onPayResult. orderNo and chargeId are the state shared with the charge callback, so these
 * billing calls must not run before they are set.
 */
package com.alderia.cn.module.mall;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.yby.wanfen.R;

import com.alderia.cn.model.Order;
import com.alderia.cn.module.base.BaseActivity;
import com.alderia.cn.util.ToastUtils;
import com.alderia.cn.util.UserSession;
import com.tendcloud.tenddata.TCAgent;
import com.zhy.http.okhttp.OkHttpUtils;

import java.text.DecimalFormat;

import billing.BillingClient;

/**
 * 支付: pays the cash part of an order (extra "key", Order.OrderBean). A charge is asked of the
 * server for the chosen channel, then the payment service is called; whatever it answers, the
 * order's own screen follows, showing the state the server holds.
 */
public class PayActivity extends BaseActivity {

    @BindView(R.id.tv_title_bar)
    TextView tv_title_bar;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_price)
    TextView tv_price;

    /** The charge's number and id, from PayChargeCallback. */
    String orderNo;
    int chargeId;
    private Order.OrderBean order;
    /**
     * Cash formatted to two decimals in initData; the same string is displayed and sent to
     * BillingClient.
     */
    private String amount;

    @OnClick({R.id.ll_back_title, R.id.ll_alipay, R.id.ll_yzf})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.ll_back_title:
                finish();
                break;
            case R.id.ll_alipay:
                TCAgent.onEvent(context, "支付", "支付宝");
                // The channel string sent to the server is "alipay" or "bestpay", and
                // PayChargeCallback also receives it.
                requestCharge("alipay");
                break;
            case R.id.ll_yzf:
                TCAgent.onEvent(context, "支付", "翼支付");
                requestCharge("bestpay");
                break;
        }
    }

    private void requestCharge(String payType) {
        // The charge is created under the order's id; for example, order 42 posts to
        // .../orders/42/charges.json.
        OkHttpUtils.post().url("https://www.orders-service.example/api/v5/orders/" + order.getId() + "/charges.json")
                .addHeader("Authorization", UserSession.getAuthorization())
                .addParams("channel", payType)
                .build()
                .execute(new PayChargeCallback(this, context, payType));
    }

    void startAlipayPay() {
        BillingClient.pay(this, "alipay", orderNo, amount, this::onPayResult);
    }

    /** 翼支付 takes the order as a model of number, charge id and amount. */
    void createOrderModel() {
        // Example: orderNo "A100" and chargeId 7 give "A100-7".
        BillingClient.pay(this, "bestpay", orderNo + "-" + chargeId, amount, this::onPayResult);
    }

    private void onPayResult(int result) {
        // Any result other than BillingClient.PAID, including cancel or failure, shows 支付未完成, yet
        // the order screen still opens.
        ToastUtils.show(context, result == BillingClient.PAID ? "支付成功" : "支付未完成");
        Intent intent = new Intent(context, OrderStatusActivity.class);
        intent.putExtra("id", order.getId());
        startActivity(intent);
        // Finishing removes the pay screen, so going back from the order screen does not return
        // here.
        finish();
    }

    @Override
    protected void initData() {
        order = (Order.OrderBean) getIntent().getSerializableExtra("key");
        // A null or non-numeric cash value throws here. Example: cash "8.5" becomes "8.50".
        amount = new DecimalFormat("#0.00").format(Float.parseFloat(order.getCash()));
    }

    @Override
    protected void initView() {
        tv_title_bar.setVisibility(View.VISIBLE);
        tv_title_bar.setText("支付");
        tv_name.setText(order.getMall_name());
        tv_price.setText(amount + "元");
    }

    /**
     * Nothing to load: the order arrives complete in the intent.
     */
    @Override
    protected void onDataReady() {

    }

    @Override
    protected void onPause() {
        super.onPause();
        TCAgent.onPageEnd(this, "支付");
    }

    @Override
    protected void onResume() {
        super.onResume();
        TCAgent.onPageStart(this, "支付");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay;
    }
}

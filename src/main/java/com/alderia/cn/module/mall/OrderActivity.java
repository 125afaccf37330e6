/*
 * Confirms the purchase of one mall item. initData reads the item, its limits, its price type and
 * its flags from the launching Intent, and reads saved identity data from UserSession. initView
 * then formats the prices and wires the two deduction toggles. Each onResume reloads the address
 * and the express cost through callbacks that receive this activity, while the quantity buttons
 * and a text watcher change count. The toggles write deduction amounts into tv_jbdk and tv_xjdk,
 * which computePayable subtracts from computeTotal. Submitting runs the checks in checkAndSubmit
 * and then a confirm dialog; postOrder then picks a payment code and posts the order.
 */
package com.alderia.cn.module.mall;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.OnClick;

import cn.yby.wanfen.R;

import com.facebook.drawee.view.SimpleDraweeView;
import com.alderia.cn.util.AlertHelper;
import com.alderia.cn.util.ToastUtils;
import com.alderia.cn.util.UserSession;
import com.alderia.cn.model.AddressInfo;
import com.alderia.cn.module.base.BaseActivity;
import com.tendcloud.tenddata.TCAgent;
import com.zhy.http.okhttp.OkHttpUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class OrderActivity extends BaseActivity {
    @BindView(R.id.simpleDraweeView) SimpleDraweeView iv_icon;
    @BindView(R.id.tv_title_bar) TextView tv_title_bar;

    @BindView(R.id.ll_info) LinearLayout ll_info;
    @BindView(R.id.tv_add) TextView tv_add;
    @BindView(R.id.tv_identified) TextView tv_identified;

    @BindView(R.id.ll_commit) LinearLayout ll_commit;
    @BindView(R.id.ll_jb) LinearLayout ll_jb;
    @BindView(R.id.ll_xj) LinearLayout ll_xj;
    @BindView(R.id.ll_jf) LinearLayout ll_jf;
    @BindView(R.id.tv_shr) TextView tv_shr;
    @BindView(R.id.tv_phone) TextView tv_phone;
    @BindView(R.id.tv_address) TextView tv_address;
    @BindView(R.id.tv_name) TextView tv_name;
    @BindView(R.id.tv_price) TextView tv_price;
    @BindView(R.id.tv_price_type) TextView tv_price_type;
    @BindView(R.id.edt_count) EditText edt_count;
    @BindView(R.id.tv_courier_price) TextView tv_courier_price;
    @BindView(R.id.tv_courier_price_type) TextView tv_courier_price_type;
    @BindView(R.id.tv_total_price) TextView tv_total_price;
    @BindView(R.id.tv_total_price_type) TextView tv_total_price_type;
    @BindView(R.id.tv_jbdk) TextView tv_jbdk;
    @BindView(R.id.tv_xjdk) TextView tv_xjdk;
    @BindView(R.id.tv_jf) TextView tv_jf;
    @BindView(R.id.tv_jb) TextView tv_jb;
    @BindView(R.id.tv_xj) TextView tv_xj;
    @BindView(R.id.tb_jb) ToggleButton tb_jb;
    @BindView(R.id.tb_xj) ToggleButton tb_xj;

    @BindView(R.id.tv_no_zfb) TextView tv_no_zfb;
    @BindView(R.id.tv_zfb) TextView tv_zfb;

    /**
     * Zero means no address is known yet; checkAndSubmit refuses to submit while it stays 0.
     */
    int addressId;

    /**
     * Parsed from the price extra in initView and multiplied by count in computeTotal.
     */
    private float unitPrice;

    /**
     * Chosen quantity, starting at 1. It is sent as quantity to the express query and as count in
     * the order.
     */
    int count = 1;
    /**
     * Per-order limit from the Intent; 0, the default, turns off the limit check in the add
     * button.
     */
    int quota;
    /**
     * Stock left. The add button clamps count to it after the quota check, so it wins when it is
     * the lower of the two.
     */
    int surplus;
    /**
     * Added once to the total whatever the count; it stays 0 until something sets it.
     */
    float courierPrice;
    String province, city;
    /**
     * Unit label from the Intent. "金币" and "积分" switch the number format, the deduction scaling
     * and the payment code; any other value uses two-decimal pricing.
     */
    String priceType;
    /**
     * Kept as text from UserSession and parsed with Float.parseFloat where needed, so a
     * non-numeric value throws at those points.
     */
    private String cashBalance;
    private float coinBalance;

    AddressInfo.UseraddressesBean address;

    /**
     * Starts empty, then is replaced from UserSession in initData and from
     * AddIdentifiedInfoActivity results.
     */
    private String identifiedName = "";
    private String identifiedId = "";
    /**
     * When true, tv_identified is shown and submission is blocked until both name and id are
     * non-empty.
     */
    private boolean identifiedRequired;


    private DecimalFormat integerFormat, priceFormat;
    /**
     * Either integerFormat or priceFormat, picked in initView before any total or payable amount
     * is formatted.
     */
    DecimalFormat currentFormat;

    private int malId;
    private String name;
    private String icon;
    private String price;
    /**
     * When false, postOrder rejects any order with a non-zero payable amount unless the price type
     * is "积分".
     */
    private boolean alipay;


    /**
     * Both address entries log the same analytics event; only tv_identified waits for a result,
     * under request code 0.
     */
    @OnClick({R.id.ll_back_title, R.id.ll_info, R.id.tv_add, R.id.btn_subtract, R.id.btn_add, R.id.btn_commit, R.id.tv_identified})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.ll_back_title:
                finish();
                break;
            case R.id.ll_info:
                TCAgent.onEvent(context, "确认订单", "选择地址");
                Intent intent = new Intent(context, AddressActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_identified:
                Intent intentIdentified = new Intent(context, AddIdentifiedInfoActivity.class);
                intentIdentified.putExtra("identified_name", identifiedName);
                intentIdentified.putExtra("identified_id", identifiedId);
                startActivityForResult(intentIdentified, 0);
                break;
            case R.id.tv_add:
                TCAgent.onEvent(context, "确认订单", "选择地址");
                intent = new Intent(context, AddressEditActivity.class);
                startActivity(intent);
                break;
            case R.id.btn_subtract:
                // Decrement, then clamp: at count 1 a press shows the toast and leaves count at 1.
                // Setting the text also fires the quantity watcher.
                count--;
                if (count < 1) {
                    ToastUtils.show(context, "数量不能小于1哟~");
                    count = 1;
                }
                edt_count.setText("" + count);
                break;
            case R.id.btn_add:
                // Example: with quota 5, surplus 3 and count 3, count becomes 4, which is not
                // above quota but is above surplus, so it returns to 3. With surplus 0, count
                // becomes 0.
                count++;
                if (quota > 0 && count > quota) {
                    ToastUtils.show(context, String.format(getString(R.string.quota_goods), quota));
                    count = quota;
                }
                if (count > surplus) {
                    ToastUtils.show(context, "商品好像没那么多哟");
                    count = surplus;
                }
                edt_count.setText("" + count);
                break;
            case R.id.btn_commit:
                TCAgent.onEvent(context, "确认订单", "提交订单");
                checkAndSubmit();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 0 with RESULT_OK and non-null data is handled, which covers both
        // places that launch AddIdentifiedInfoActivity.
        if (resultCode == RESULT_OK) {
            if (data != null) {
                if (requestCode == 0) {
                    identifiedName = data.getStringExtra("identified_name");
                    identifiedId = data.getStringExtra("identified_id");

                    // Saved to UserSession so that initData restores them the next time this
                    // screen opens.
                    UserSession.setIdentifiedName(identifiedName);
                    UserSession.setIdentifiedId(identifiedId);

                    // Masks the id down to its first character and the part from index 17 on, so
                    // the returned id must have at least 17 characters or substring throws.
                    String id1 = identifiedId.substring(0, 1);
                    String id2 = identifiedId.substring(17);
                    tv_identified.setText(identifiedName + "\t\t" + id1 + "****************" + id2);
                }
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with onPageStart in onResume under the same page name.
        TCAgent.onPageEnd(this, "确认订单");
    }

    @Override
    protected void onResume() {
        super.onResume();
        TCAgent.onPageStart(this, "确认订单");
        // Address and express cost are reloaded on every resume, so edits made in the address
        // screens show up on return.
        loadAddress();
        loadExpress();
    }

    private void loadAddress() {
        String token = UserSession.getToken();
        OkHttpUtils.get()
                .addHeader("Authorization", token)
                .url("https://www.mall-api.example/api/v5/addresses.json")
                .build()
                .execute(new OrderAddressCallback(this, this));
    }

    final void loadExpress() {
        // The express cost depends on quantity, so this is the call to repeat when count changes.
        // The token is read at call time.
        String url = "https://www.mall-api.example/api/eighth/malls/" + malId + "/express.json";
        OkHttpUtils.get()
                .url(url)
                .addParams("quantity", "" + count)
                .addHeader("Authorization", UserSession.getToken())
                .build()
                .execute(new OrderCostCallback(this, this));
    }

    /**
     * Payable is the total minus both deductions, floored at 0. Example with two-decimal pricing:
     * unit 10, count 2 and courier 5 give a total of 25.00; deductions of 3.50 and 10.00 leave
     * 11.50. For "金币" the float is divided by 100 and returned unformatted, so 1500 gives "15.0".
     */
    final String computePayable() {
        float allCost = Float.parseFloat(computeTotal());
        // Both deduction texts must parse as floats; the toggle listeners write a number into them
        // in every branch.
        float jb = Float.parseFloat("" + tv_jbdk.getText());
        float xj = Float.parseFloat("" + tv_xjdk.getText());
        float payable = allCost - jb - xj;
        if (payable < 0) payable = 0;
        if ("金币".equals(priceType)) {
            return "" + payable / 100;
        } else return currentFormat.format(payable);

    }

    final String computeTotal() {
        // Returns text in currentFormat, which callers parse back. With the integer format the
        // total is rounded before computePayable sees it.
        return currentFormat.format(count * unitPrice + courierPrice);
    }

    private void checkAndSubmit() {
        // Checks run in this order, and each failure returns early: empty quantity, no address,
        // missing province or city, then missing identity when it is required. Only after all of
        // them pass is a confirmation shown.
        if ("".equals("" + edt_count.getText())) {
            ToastUtils.show(context, "数量不能为空哟~");
            return;
        }
        if (addressId == 0) {
            ToastUtils.show(context, "请先添加收货地址");
            return;
        }
        if (TextUtils.isEmpty(province) || TextUtils.isEmpty(city)) {
            new AlertHelper().showAlert(this, "收货地址缺少省市信息，请重新编辑", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Opens the editor with the current address passed under "key" so the user can
                    // add a province and city.
                    Intent intent = new Intent(context, AddressEditActivity.class);
                    intent.putExtra("key", address);
                    startActivity(intent);
                }
            });
            return;
        }
        //判断identified，保税区商品必须填身份信息
        if (identifiedRequired && (TextUtils.isEmpty(identifiedName) || TextUtils.isEmpty(identifiedId))) {
            // Uses request code 0, so the same branch in onActivityResult handles the result as
            // for the tv_identified click.
            new AlertHelper().showAlertWithTitle(context, "补全身份信息", "因所有保税区产品购买均需有效身份信息，请补全您的个人身份信息。", (dialog, which) -> {
                Intent intent = new Intent(context, AddIdentifiedInfoActivity.class);
                intent.putExtra("identified_name", identifiedName);
                intent.putExtra("identified_id", identifiedId);
                startActivityForResult(intent, 0);
            });
            return;
        }
        // postOrder runs only from this dialog's confirm button.
        new AlertHelper().showAlert(context, "确定提交订单吗？", (dialog, which) -> postOrder());
    }

    private void postOrder() {
        String payable = computePayable();
        boolean b1 = tb_jb.isChecked();
        boolean b2 = tb_xj.isChecked();
        // A non-zero remainder needs alipay, except for "积分" items, which skip this check.
        if (Float.parseFloat(payable) != 0 && !alipay && !"积分".equals(priceType)) {
            ToastUtils.show(context, "活动商品，请用金币与现金余额购买。");
            return;
        }
        String payWay;
        // Payment codes: "5" for points; "4" when both toggles are on and both the coin and cash
        // balances are non-zero; "3" for cash; "1" for coins; "0" otherwise. Example: both toggles
        // on with cash "0" gives "1" if the coin balance is non-zero.
        if ("积分".equals(priceType)) {
            payWay = "5";
        } else {
            // cashBalance must parse as a float here, even when the cash toggle is off.
            float cash = Float.parseFloat(cashBalance);
            if (b1 && b2 && coinBalance != 0 && cash != 0) {
                payWay = "4";
            } else if (b2 && cash != 0) {
                payWay = "3";
            } else if (b1 && coinBalance != 0) {
                payWay = "1";
            } else payWay = "0";
        }
        String url = "https://www.mall-api.example/api/eighth/malls/" + malId + "/cart.json";
        // The identity fields are sent even when identity is not required, holding whatever
        // strings are stored.
        OkHttpUtils.post()
                .url(url)
                .addHeader("Authorization", UserSession.getToken())
                .addParams("address_id", "" + addressId)
                .addParams("count", "" + count)
                .addParams("payment", payWay)
                .addParams("identified_id", identifiedId)
                .addParams("identified_name", identifiedName)
                .build()
                .execute(new OrderSubmitCallback(this, this));
    }

    @Override
    protected void onDataReady() {

    }

    @Override
    protected void initData() {
        // initView relies on these formats and on the extras read below, so this method must run
        // before it.
        integerFormat = new DecimalFormat("#0");
        priceFormat = new DecimalFormat("#0.00");
        identifiedName = UserSession.getIdentifiedName();
        identifiedId = UserSession.getIdentifiedId();
        Intent intent = getIntent();
        // Missing extras fall back to 0, null or false; a null price makes Float.parseFloat in
        // initView throw.
        malId = intent.getIntExtra("id", 0);
        name = intent.getStringExtra("name");
        icon = intent.getStringExtra("icon");
        quota = intent.getIntExtra("quota", 0);
        surplus = intent.getIntExtra("surplus", 0);
        price = intent.getStringExtra("price");
        priceType = intent.getStringExtra("price_type");
        alipay = intent.getBooleanExtra("alipay", false);
        identifiedRequired = intent.getBooleanExtra("identified", false);
    }

    @Override
    protected void initView() {
        tv_title_bar.setVisibility(View.VISIBLE);
        tv_title_bar.setText("订单详情");
        if (!alipay) tv_no_zfb.setVisibility(View.VISIBLE);
        if (identifiedRequired) {
            if (!TextUtils.isEmpty(identifiedName)) {
                String id1 = identifiedId.substring(0, 1);
                String id2 = identifiedId.substring(17);
                tv_identified.setText(identifiedName + "\t\t" + id1 + "****************" + id2);
            }
            tv_identified.setVisibility(View.VISIBLE);
        }
        iv_icon.setImageURI(icon);
        tv_name.setText(name);
        // "金币" and "积分" both show whole numbers; any other type shows two decimals.
        if ("金币".equals(priceType)) {
            currentFormat = integerFormat;
        } else if ("积分".equals(priceType)) {
            currentFormat = integerFormat;
        } else {
            currentFormat = priceFormat;
        }
        unitPrice = Float.parseFloat(price);
        tv_price.setText(currentFormat.format(unitPrice));
        tv_price_type.setText(priceType);
        tv_courier_price_type.setText(priceType);
        tv_total_price_type.setText(priceType);

        coinBalance = UserSession.getCoinBalance();
        cashBalance = UserSession.getCashBalance();
        tv_jb.setText("（余额" + coinBalance + "金币）");
        tv_xj.setText("（余额" + cashBalance + "元）");
        tv_jf.setText("（余额" + UserSession.getPointsBalance() + "积分）");
        // When on, converts the coin balance into a deduction in the item's unit. For "金币" items
        // it is the balance rounded down to a whole number; otherwise it is the balance divided by
        // 100 to two places, rounded down, so 1234.0 gives 12.34. When off, it writes zero in the
        // matching format. Either way the payable text is then refreshed.
        tb_jb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                TCAgent.onEvent(context, "确认订单", "金币抵扣");
                //使用金币抵扣
                if (isChecked) {
                    if ("金币".equals(priceType)) {
                        // Building the BigDecimal from Float.toString keeps the digits as printed,
                        // so rounding down does not pick up binary float error.
                        BigDecimal decimal = new BigDecimal(Float.toString(coinBalance)).divide(new BigDecimal(1), 0, BigDecimal.ROUND_DOWN);
                        tv_jbdk.setText(decimal.toString());
                    } else {
                        BigDecimal decimal = new BigDecimal(Float.toString(coinBalance)).divide(new BigDecimal(100), 2, BigDecimal.ROUND_DOWN);
                        tv_jbdk.setText(decimal.toString());
                    }
                } else {
                    if ("金币".equals(priceType)) {
                        tv_jbdk.setText("0");
                    } else {
                        tv_jbdk.setText("0.00");
                    }

                }
                tv_zfb.setText(computePayable());
            }
        });
        //现金抵扣
        tb_xj.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                TCAgent.onEvent(context, "确认订单", "现金抵扣");
                if (isChecked) {
                    float cash = Float.parseFloat(cashBalance);
                    if ("金币".equals(priceType)) {
                        tv_xjdk.setText(currentFormat.format(cash * 100));
                    } else {
                        tv_xjdk.setText(currentFormat.format(cash));
                    }
                } else {
                    if ("金币".equals(priceType)) {
                        tv_xjdk.setText("0");
                    } else
                        tv_xjdk.setText("0.00");
                }
                tv_zfb.setText(computePayable());
            }
        });

        // The initial text is set before the watcher is attached, so setting it does not trigger
        // the watcher.
        edt_count.setText("" + count);
        edt_count.addTextChangedListener(new OrderQuantityWatcher(this));
        // For "积分" both toggles are forced off so their deductions read zero; otherwise both start
        // on. These calls come after currentFormat and unitPrice are set, which the listeners need
        // through computePayable.
        if ("积分".equals(priceType)) {
            ll_jb.setVisibility(View.GONE);
            ll_xj.setVisibility(View.GONE);
            ll_commit.setVisibility(View.GONE);
            ll_jf.setVisibility(View.VISIBLE);
            tb_jb.setChecked(false);
            tb_xj.setChecked(false);
        } else {
            ll_jb.setVisibility(View.VISIBLE);
            ll_xj.setVisibility(View.VISIBLE);
            ll_jf.setVisibility(View.GONE);
            ll_commit.setVisibility(View.VISIBLE);
            tb_jb.setChecked(true);
            tb_xj.setChecked(true);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order;
    }
}

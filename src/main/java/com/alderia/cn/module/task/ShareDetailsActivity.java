/*
 * Shows the details of one shared task. initData reads either a serialized WechatBean under "key"
 * or a mission id under "id". onDataReady then binds the bean at once, or requests the mission
 * over HTTP with the session token and hands the reply to ShareDetailsCallback. bindDetails fills
 * the total, currency label, name, reward description and status, and opens an LHBDialog when the
 * status is 拆红包. openRankings sends the itemId that bindDetails chose, so it depends on
 * bindDetails having run first.
 */
package com.alderia.cn.module.task;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.yby.wanfen.R;

import com.alderia.cn.util.LogUtil;
import com.alderia.cn.model.HistoryTask;
import com.alderia.cn.module.base.BaseActivity;
import com.alderia.cn.module.setting.AFQActivity;
import com.alderia.cn.util.UserSession;
import com.alderia.cn.widget.LHBDialog;
import com.tendcloud.tenddata.TCAgent;
import com.zhy.http.okhttp.OkHttpUtils;

import java.text.DecimalFormat;

public class ShareDetailsActivity extends BaseActivity {

    @BindView(R.id.tv_title_bar)
    TextView tv_title_bar;
    @BindView(R.id.tv_total)
    TextView tv_total;
    @BindView(R.id.tv_price_type)
    TextView tv_price_type;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_status)
    TextView tv_status;
    @BindView(R.id.tv_num)
    TextView tv_num;

    @BindView(R.id.line_type)
    View line_type;
    @BindView(R.id.ll_type)
    LinearLayout ll_type;
    @BindView(R.id.line_num)
    View line_num;
    @BindView(R.id.ll_num)
    LinearLayout ll_num;

    /**
     * Null when the activity was started with only a mission id, which makes the ll_details click
     * do nothing.
     */
    HistoryTask.WechatBean wechatBean;
    /**
     * Stays 0 when the bean's price is empty or null, so later formatting shows "0.00".
     */
    private float price;
    /**
     * Defaults to 0 when no "id" extra was passed, and the request then asks for mission 0.
     */
    int missionId;
    LHBDialog openDialog;

    DecimalFormat priceFormat = new DecimalFormat("#0.00");

    @OnClick({R.id.ll_back_title, R.id.ll_details, R.id.tv_question})
    public void click(View view) {

        Intent intent;

        switch (view.getId()) {

            case R.id.ll_back_title:
                finish();
                break;
            case R.id.ll_details:
                // Without a bean, the info screen would get nothing to show, so the click is
                // ignored.
                if (wechatBean != null) {
                    intent = new Intent(this, HistoryTaskInfoActivity.class);
                    intent.putExtra("key", wechatBean);
                    startActivity(intent);
                }
                break;
            case R.id.tv_question:
                intent = new Intent(this, AFQActivity.class);
                intent.putExtra("flag", 1);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        TCAgent.onPageEnd(this, "分享详情");
    }

    @Override
    protected void onResume() {
        super.onResume();
        TCAgent.onPageStart(this, "分享详情");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_share_details;
    }

    @Override
    protected void initData() {
        wechatBean = (HistoryTask.WechatBean) getIntent().getSerializableExtra("key");
        missionId = getIntent().getIntExtra("id", 0);
    }

    @Override
    protected void initView() {
        tv_title_bar.setVisibility(View.VISIBLE);
        tv_title_bar.setText("分享详情");
    }

    @Override
    protected void onDataReady() {
        if (wechatBean != null) {
            bindDetails();
        } else {
            loadMission();
        }
    }

    private void loadMission() {
        // The URL embeds missionId. The token from UserSession goes in the Authorization header,
        // and the reply is handed to ShareDetailsCallback, which receives this activity twice.
        OkHttpUtils.get().url("https://www.service.example/api/v5/missions/" + missionId + ".json").addHeader("Authorization", UserSession.getToken())
                .build().execute(new ShareDetailsCallback(this, this));
    }

    /**
     * Requires wechatBean to be set, because its id forms the receipt URL; a null bean throws
     * here.
     */
    final void loadReceipt() {
        OkHttpUtils.get().url("https://www.service.example/api/eighth/wechats/" + wechatBean.getId() + "/receipt.json").addHeader("Authorization", UserSession.getToken())
                .build().execute(new ShareDetailsPriceCallback(this, this));
    }

    /**
     * Set by bindDetails to the wechat id when that id is nonzero, and otherwise to the ad id; it
     * stays 0 until bindDetails runs.
     */
    private int itemId;

    final void openRankings() {
        TCAgent.onEvent(this, "历史任务详情", "排行榜");
        // Uses the context field from BaseActivity rather than this.
        Intent intent = new Intent(context, RedPackageRankActivity.class);
        intent.putExtra("id", itemId);
        startActivity(intent);
    }

    final void bindDetails() {
        String priceType = wechatBean.getCurrency();
        // Maps 人民币 to 元 and 荣誉值 to 积分. Any other currency, including null, is shown unchanged.
        if ("人民币".equals(priceType)) {
            priceType = "元";
        } else if ("荣誉值".equals(priceType)) {
            priceType = "积分";
        }
        tv_price_type.setText(priceType);
        String p = wechatBean.getPrice();
        // An empty or null price leaves price at its previous value instead of failing the parse.
        if (!TextUtils.isEmpty(p)) {
            price = Float.parseFloat(p);
        }
        String status = wechatBean.getStatus();
        int id = wechatBean.getWechat_id();
        // A nonzero wechat id selects the wechat-task display. A zero id falls to the ad display,
        // which uses the ad id and the bean's price.
        if (id != 0) {
            itemId = id;
            // While the packet is still unopened, the total shows 0 and the opening dialog appears
            // instead.
            if ("拆红包".equals(status)) {
                showOpenDialog(priceType);
                tv_total.setText("0");
            } else {
                String total = wechatBean.getTotal_price();
                // Throws if total_price is null or not numeric.
                tv_total.setText(priceFormat.format(Float.parseFloat(total)));
            }
        } else {
            itemId = wechatBean.getAd_id();
            tv_total.setText(priceFormat.format(price));
        }
        String name = wechatBean.getName();
        if (!TextUtils.isEmpty(name)) {
            tv_name.setText(name);
        } else {
            // Falls back to the ad name when the task name is empty.
            tv_name.setText(wechatBean.getAd_name());
        }
        if (id != 0) {
            line_type.setVisibility(View.VISIBLE);
            ll_type.setVisibility(View.VISIBLE);
            int type_status = wechatBean.getReward_type();
            String type_bean = wechatBean.getTypes();
            // Reward type 0 picks text by task kind; for example, price 0.1 with 元 and kind 效果
            // shows "0.10元/次阅读". A null kind makes the switch throw, and an unmatched kind leaves
            // tv_type with its layout text.
            if (type_status == 0) {
                switch (type_bean) {
                    case "效果":
                        tv_type.setText(priceFormat.format(price) + priceType + "/次阅读");
                        tv_num.setText(wechatBean.getAmount() + "次");
                        line_num.setVisibility(View.VISIBLE);
                        ll_num.setVisibility(View.VISIBLE);

                        break;
                    case "晒单":
                        tv_type.setText(priceFormat.format(Float.parseFloat(wechatBean.getTotal_price())) + priceType);
                        break;
                    case "转发":
                        tv_type.setText(priceFormat.format(Float.parseFloat(wechatBean.getTotal_price())) + priceType);
                        break;
                }
            } else {
                // Any nonzero reward type describes the packet as opened on reaching a read count,
                // or just as 开红包.
                if ("效果".equals(type_bean)) {
                    tv_num.setText(wechatBean.getAmount() + "次");
                    line_num.setVisibility(View.VISIBLE);
                    ll_num.setVisibility(View.VISIBLE);
                    tv_type.setText("获得" + wechatBean.getUpper_limit() + "次阅读开红包");
                } else {
                    tv_type.setText("开红包");
                }
            }
        }
        // The status text is shown raw on every path, whichever branch ran above.
        tv_status.setText(status);
    }

    private void showOpenDialog(String priceType) {
        TCAgent.onEvent(this, "历史任务详情", "拆红包");
        // The dialog is built from the bean's raw total_price string and the already-mapped
        // currency label.
        openDialog = new LHBDialog(context, wechatBean.getTotal_price(), priceType);
        try {
            openDialog.show();
            // The listener is set after show, inside the same try, so an exception from show
            // leaves the dialog without an open listener and is only logged.
            openDialog.setOpenListener(new ShareDetailsOpenListener(this));
        } catch (Exception e) {
            LogUtil.debug(e.toString());
        }
    }

}

/*
 * Shows the cash and gold balances plus either the influence value or points, all read from the
 * stored session. From here the user can reach the record screens, the shop, verification,
 * payout-account binding and withdrawal. onDataReady sends two authorized GET requests: one for
 * the user profile and one for the current user's verification record, each handled by its own
 * callback. The bind and withdraw taps branch on verifiedBean and alipayAccount, which this class
 * reads but never assigns. A child started with request code 0 that returns successfully causes
 * the verification record to be fetched again.
 */
package com.alderia.cn.module.wallet;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.yby.wanfen.R;

import com.jude.utils.JUtils;
import com.alderia.cn.model.Verified;
import com.alderia.cn.model.event.MoveEvent;
import com.alderia.cn.module.base.BaseActivity;
import com.alderia.cn.module.bill.GoldActivity;
import com.alderia.cn.module.bill.HonorActivity;
import com.alderia.cn.module.bill.WageActivity;
import com.alderia.cn.util.ToastUtils;
import com.alderia.cn.util.UserSession;
import com.tendcloud.tenddata.TCAgent;
import com.zhy.http.okhttp.OkHttpUtils;

import org.greenrobot.eventbus.EventBus;

public class WalletActivity extends BaseActivity {
    @BindView(R.id.tv_title_bar)
    TextView tv_title_bar;
    @BindView(R.id.tv_title_bar_right)
    TextView tv_title_bar_right;

    @BindView(R.id.tv_xj)
    TextView tv_xj;
    @BindView(R.id.tv_jb)
    TextView tv_jb;
    @BindView(R.id.tv_show_name)
    TextView tv_show_name;
    @BindView(R.id.tv_show_value)
    TextView tv_show_value;
    @BindView(R.id.tv_bind)
    TextView tv_bind;
    @BindView(R.id.ll_show)
    LinearLayout ll_show;

    /**
     * Null or empty counts as no payout account, so the bind and withdraw taps open
     * AlipayAccountActivity instead of withdrawal.
     */
    String alipayAccount;
    /**
     * Null counts as unverified, so both the bind and the withdraw taps show a toast and open
     * VerifiedActivity.
     */
    Verified.VerifiedBean verifiedBean;

    private void loadUserInfo() {
        OkHttpUtils.get().url("https://www.wallet-service.example/api/eighth/users.json")
                .addHeader("Authorization", UserSession.getAuthorization())
                .build()
                .execute(new WalletUserInfoCallback(this, context));
    }

    private void loadVerifiedInfo() {
        // The session's user id is placed in the path, so the request targets whoever is logged in
        // at the moment it is made.
        OkHttpUtils.get().url("https://www.wallet-service.example/api/eighth/users/" + UserSession.getUserId() + "/verified.json")
                .addHeader("Authorization", UserSession.getAuthorization())
                .build()
                .execute(new WalletVerifiedCallback(this, this));
    }

    @OnClick({R.id.ll_back_title, R.id.tv_title_bar_right, R.id.ll_xj, R.id.ll_jb, R.id.btn_tx, R.id.tv_bind})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.ll_back_title:
                finish();
                break;
            case R.id.tv_title_bar_right:
                finish();
                // finish() only schedules the close, so this MoveEvent(1) is still posted from
                // this instance after the call.
                EventBus.getDefault().post(new MoveEvent(1));
                break;
            case R.id.ll_xj:
                TCAgent.onEvent(this, "我的钱包", "现金收益记录");
                startActivity(new Intent(this, WageActivity.class));
                break;
            case R.id.ll_jb:
                TCAgent.onEvent(this, "我的钱包", "金币收益记录");
                startActivity(new Intent(this, GoldActivity.class));
                break;

            // When a verification record and a bound account both exist, this branch only logs the
            // analytics event; it opens the account screen only while alipayAccount is empty.
            case R.id.tv_bind:
                TCAgent.onEvent(this, "我的钱包", "实名认证");
                if (verifiedBean != null) {
                    if (TextUtils.isEmpty(alipayAccount)) {
                        Intent intent = new Intent(context, AlipayAccountActivity.class);
                        intent.putExtra("name", verifiedBean.getName());
                        intent.putExtra("id_card", verifiedBean.getId_card());
                        // Request code 0 means a successful return from the account screen reloads
                        // the verification record in onActivityResult.
                        startActivityForResult(intent, 0);
                    }
                } else {
                    ToastUtils.show(this, "您还未实名认证，请先认证后提现");
                    startActivityForResult(new Intent(this, VerifiedActivity.class), 0);
                }
                break;
            case R.id.btn_tx:
                TCAgent.onEvent(this, "我的钱包", "提现");
                if (verifiedBean != null) {
                    if (TextUtils.isEmpty(alipayAccount)) {
                        Intent intent = new Intent(context, AlipayAccountActivity.class);
                        intent.putExtra("name", verifiedBean.getName());
                        intent.putExtra("id_card", verifiedBean.getId_card());
                        startActivityForResult(intent, 0);
                    } else {
                        Intent intent = new Intent(this, WithdrawalActivity.class);
                        // The bean is passed directly as an extra, so its type has to match one of
                        // Intent's putExtra overloads, such as Serializable or Parcelable.
                        intent.putExtra("key", verifiedBean);
                        startActivity(intent);
                    }
                } else {
                    ToastUtils.show(this, "您还未实名认证，请先认证后提现");
                    startActivityForResult(new Intent(this, VerifiedActivity.class), 0);
                }
                break;
        }
    }

    @Override
    protected void onDataReady() {
        loadUserInfo();
        loadVerifiedInfo();
    }

    @Override
    protected void initView() {
        tv_title_bar.setVisibility(View.VISIBLE);
        tv_title_bar.setText("我的钱包");
        tv_title_bar_right.setVisibility(View.VISIBLE);
        tv_title_bar_right.setText("去商城");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Either child started with code 0, VerifiedActivity or AlipayAccountActivity, triggers a
        // fresh verification fetch on success; the user profile is not requested again here.
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == 0) {
                loadVerifiedInfo();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        TCAgent.onPageEnd(this, "我的钱包");
    }

    @Override
    protected void onResume() {
        super.onResume();
        TCAgent.onPageStart(this, "我的钱包");
        // Balances are redrawn from the session on every resume, so values stored elsewhere appear
        // when the user comes back, without a network call at this point.
        showWalletInfo(UserSession.getAuth(), UserSession.getXianjin(), UserSession.getJinbi(), UserSession.getJifen(), UserSession.getWhz());
    }

    final void showWalletInfo(int auth, String xianjin, float jinbi, int jifen, int whz) {
        tv_xj.setText(xianjin);
        // Appending to "" gives Java's float text; for example, 12.5f shows as "12.5" and 3f shows
        // as "3.0".
        tv_jb.setText(jinbi + "");
        // auth == 1 shows the influence value with no arrow and 20dp of right padding. Any other
        // value shows points with a trailing arrow and makes the row open HonorActivity.
        if (auth == 1) {
            tv_show_name.setText("网红值");
            tv_show_name.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_whz, 0, 0, 0);
            tv_show_value.setText(whz + "");
            tv_show_value.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            tv_show_value.setPadding(0, 0, JUtils.dip2px(20), 0);
        } else {
            tv_show_name.setText("积分");
            tv_show_name.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_jf, 0, 0, 0);
            tv_show_value.setText(jifen + "");
            tv_show_value.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_next, 0);
            tv_show_value.setPadding(0, 0, 0, 0);
            // Because this branch runs on each resume, a new listener is attached every time and
            // replaces the previous one.
            ll_show.setOnClickListener(v -> {
                TCAgent.onEvent(this, "我的钱包", "积分收益记录");
                startActivity(new Intent(context, HonorActivity.class));
            });
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wallet;
    }

    @Override
    protected void initData() {
    }
}

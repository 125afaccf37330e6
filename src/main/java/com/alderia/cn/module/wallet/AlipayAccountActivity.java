/*
 * Screen that completes binding a payment account. It shows the name and ID card number passed in
 * the launching Intent, along with the session phone number. It requests a verification code and
 * submits the account and code to the bind endpoint. Both requests send the session token, read in
 * initData, as the Authorization header, and AlipayMessageCallback and AlipayBindCallback handle
 * the replies. Leaving by the back arrow or the back key returns RESULT_OK with an empty Intent.
 */
package com.alderia.cn.module.wallet;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.yby.wanfen.R;

import com.alderia.cn.module.base.BaseActivity;
import com.alderia.cn.util.CountDownButtonTimer;
import com.alderia.cn.util.IdCardValidator;
import com.alderia.cn.util.ToastUtils;
import com.alderia.cn.util.UserSession;
import com.tendcloud.tenddata.TCAgent;
import com.zhy.http.okhttp.OkHttpUtils;

/**
 * Description:支付宝绑定页面完善信息
 */
public class AlipayAccountActivity extends BaseActivity {

    @BindView(R.id.tv_title_bar)
    TextView tv_title_bar;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_id_card)
    TextView tv_id_card;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.btn_send)
    Button btn_send;
    @BindView(R.id.edt_alipay_account)
    EditText edt_alipay_account;
    @BindView(R.id.edt_code)
    EditText edt_code;

    /**
     * Session token copied once in initData; both requests use this copy rather than rereading the
     * session.
     */
    private String authorization;
    CountDownButtonTimer countDownTimer;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_alipay_account;
    }

    @Override
    protected void initView() {
        tv_title_bar.setVisibility(View.VISIBLE);
        tv_title_bar.setText("支付宝账户");
    }

    @Override
    protected void initData() {
        authorization = UserSession.getToken();
        String phone = UserSession.getPhone();
        Intent intent = getIntent();
        String name = intent.getStringExtra("name");
        String idCard = intent.getStringExtra("id_card");
        tv_name.setText(name);
        tv_id_card.setText(idCard);
        tv_phone.setText(phone);
        // Built with 90000 and 1000 and bound to btn_send; onDestroy cancels it if it was created.
        countDownTimer = new CountDownButtonTimer(90000, 1000, btn_send);
    }

    @Override
    protected void onDataReady() {

    }

    @OnClick({R.id.ll_back_title, R.id.btn_send, R.id.btn_update})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.ll_back_title:
                setResult(RESULT_OK, new Intent());
                finish();
                break;
            case R.id.btn_send:
                requestAlipayCode();
                break;
            case R.id.btn_update:
                // Spaces are stripped from both inputs, so "138 0000 0000" is validated and sent
                // as "13800000000".
                final String alipayAccount = edt_alipay_account.getText().toString().replace(" ", "");
                final String code = edt_code.getText().toString().replace(" ", "");
                // The account passes if it is a valid phone number or a valid email address. The
                // account is checked first, then the code must be non-empty, and only then is the
                // bind request sent.
                boolean alipayAccountIsValid = IdCardValidator.getInstance().isValidPhone(alipayAccount) || IdCardValidator.getInstance().isValidEmail(alipayAccount);
                if (!alipayAccountIsValid) {
                    ToastUtils.show(this, "支付宝账号不正确");
                } else if (code.length() == 0) {
                    ToastUtils.show(this, "验证码不能为空");
                } else {
                    bindAlipayAccount(alipayAccount, code);
                }
                break;
        }
    }

    //发送验证码
    private void requestAlipayCode() {
        // Posts no body parameters; only the Authorization header identifies the user to the code
        // endpoint.
        OkHttpUtils.post().url("https://www.service.example/api/eighth/verifieds/alipay_code.json")
                .addHeader("Authorization", authorization)
                .build()
                .execute(new AlipayMessageCallback(this, this));
    }

    //输入验证码,绑定支付宝
    private void bindAlipayAccount(String alipayAccount, String authCode) {
        OkHttpUtils
                .post()
                .url("https://www.service.example/api/eighth/verifieds/pay_account.json")
                .addParams("account", alipayAccount)
                .addParams("verification", authCode)
                .addHeader("Authorization", authorization)
                .build()
                .execute(new AlipayBindCallback(this, this, alipayAccount));
    }

    @Override
    public void onBackPressed() {
        // Gives the same result as the back arrow, so the caller sees RESULT_OK however the screen
        // is left.
        setResult(RESULT_OK, new Intent());
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Uses the same page name as onResume, so TCAgent pairs each start with its end.
        TCAgent.onPageEnd(this, "支付宝账户");
    }

    @Override
    protected void onResume() {
        super.onResume();
        TCAgent.onPageStart(this, "支付宝账户");
    }

    @Override
    protected void onDestroy() {
        // Cancelling the timer stops further ticks on btn_send once the activity is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }
}

/*
 * Runs the cash-withdrawal screen. It shows balances read from UserSession, the verified name with
 * its Alipay account, and a field for the amount. initView depends on fields that initData fills
 * from the session and from the launching intent. onDataReady fetches this month's withdrawn
 * total, and the confirm button adds that total to the typed amount to enforce an 800 monthly cap
 * before posting. Changing the account goes through AlipayAccountActivity with request code 0, and
 * the returned account refreshes the name label.
 */
package com.alderia.cn.module.wallet;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.yby.wanfen.R;

import com.alderia.cn.model.Verified;
import com.alderia.cn.module.base.BaseActivity;
import com.alderia.cn.module.bill.ConversionBillActivity;
import com.alderia.cn.module.bill.WithDrawalBillActivity;
import com.alderia.cn.util.ToastUtils;
import com.alderia.cn.util.UserSession;
import com.tendcloud.tenddata.TCAgent;
import com.zhy.http.okhttp.OkHttpUtils;

import java.math.BigDecimal;

public class WithdrawalActivity extends BaseActivity {

    @BindView(R.id.tv_title_bar)
    TextView tv_title_bar;
    @BindView(R.id.tv_title_bar_right)
    TextView tv_title_bar_right;

    @BindView(R.id.tv_balance)
    TextView tv_balance;
    @BindView(R.id.tv_gold_to_cash)
    TextView tv_gold_to_cash;
    @BindView(R.id.tv_withdrawal)
    TextView tv_withdrawal;
    @BindView(R.id.tv_name)
    TextView tv_name;

    @BindView(R.id.edt_withdrawal)
    EditText edt_withdrawal;

    /**
     * Holds UserSession.getBalance(). updateBalanceViews shows it as it is and also parses it as a
     * decimal.
     */
    private String userId;
    /**
     * Holds UserSession.getGold(), which is displayed divided by 100.
     */
    private float balance;
    private String userName;
    private String idCard;
    private String alipayAccount;

    /**
     * This month's withdrawn total, written by WithdrawalMonthTotalCallback; until it arrives the
     * cap check treats the month as having no withdrawals yet.
     */
    float monthWithdrawn;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdrawal;
    }

    @Override
    protected void initData() {
        userId = UserSession.getBalance();
        balance = UserSession.getGold();

        Intent intent = getIntent();
        // The launching intent must carry a Verified.VerifiedBean under "key"; the lines below
        // read it without a null check.
        Verified.VerifiedBean verifiedBean = (Verified.VerifiedBean) intent.getSerializableExtra("key");
        userName = verifiedBean.getName();
        idCard = verifiedBean.getId_card();
        alipayAccount = verifiedBean.getAlipay_account();
    }

    @Override
    protected void initView() {
        tv_title_bar.setVisibility(View.VISIBLE);
        tv_title_bar.setText("提现");

        tv_title_bar_right.setVisibility(View.VISIBLE);
        tv_title_bar_right.setText("提现记录");

        refreshNameLabel();
        // Gold turns into cash here, so its figure opens the gold-conversion records.
        tv_gold_to_cash.setOnClickListener(v -> startActivity(new Intent(this, ConversionBillActivity.class)));

        updateBalanceViews(userId, balance);
    }

    /**
     * Fills the three figures. tv_balance shows userId as given, tv_gold_to_cash shows balance
     * divided by 100 and truncated to two decimals, and tv_withdrawal shows the sum of the two.
     * Going through Float.toString turns 1234.56f into the exact decimal 1234.56, which gives
     * 12.34 after ROUND_DOWN. With userId "5.5" the sum reads 17.84. An empty userId leaves
     * tv_withdrawal unchanged; any other value must be a plain decimal, or the BigDecimal
     * constructor throws.
     */
    final void updateBalanceViews(String userId,float balance) {

        BigDecimal ratio = new BigDecimal(100);

        BigDecimal ju_money = new BigDecimal(Float.toString(balance));
        BigDecimal ju_balance = ju_money.divide(ratio, 2, BigDecimal.ROUND_DOWN);
        BigDecimal jifen_balance= TextUtils.isEmpty(userId)? null : new BigDecimal(userId);

        tv_balance.setText(userId);
        tv_gold_to_cash.setText(ju_balance.toString());

        if(jifen_balance!=null) {
            tv_withdrawal.setText(jifen_balance.add(ju_balance).toString());
        }
    }

    @Override
    protected void onDataReady() {
        // Asks for this month's withdrawn total. Like the other requests here, it sends the raw
        // session token as the Authorization header, with no scheme prefix.
        String url = "https://www.wallet-service.example/api/eighth/withdrawals/current_month.json";

        String token= UserSession.getToken();
        OkHttpUtils.get()
                .url(url)
                .addHeader("Authorization",token)
                .build()
                .execute(new WithdrawalMonthTotalCallback(WithdrawalActivity.this,this));
    }

    /**
     * One handler serves every listed id and branches on the view id. These ids match the nine
     * listeners that WithdrawalActivity_ViewBinding attaches.
     */
    @OnClick({R.id.ll_back_title, R.id.ll_rule, R.id.tv_title_bar_right, R.id.tv_update, R.id.btn_confirm,
            R.id.tv_20, R.id.tv_30, R.id.tv_50, R.id.tv_100})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.ll_back_title://左上角返回按钮
                finish();
                break;
            case R.id.ll_rule://提现规定
                Intent intent = new Intent(this, RuleActivity.class);
                intent.putExtra("flag", 1);
                startActivity(intent);
                break;
            case R.id.tv_title_bar_right:
                TCAgent.onEvent(this, "提现", "现金提现记录");
                Intent incoming = new Intent(this, WithDrawalBillActivity.class);
                startActivity(incoming);
                break;
            case R.id.tv_update://修改支付宝账号
                Intent intent1 = new Intent(this, AlipayAccountActivity.class);
                intent1.putExtra("name", userName);
                intent1.putExtra("id_card", idCard);
                // onActivityResult matches request code 0 to pick up the account sent back by
                // AlipayBindCallback.
                startActivityForResult(intent1,0);
                break;
            case R.id.btn_confirm://确定按钮
                // Appending "" turns the Editable into a String.
                String money_str = edt_withdrawal.getText() + "";

                if (money_str.length() == 0) {
                    ToastUtils.show(context, "请输入提现金额");
                    return;
                }

                float money;
                try {
                    // Text that is not a number, such as "." on its own, gets the same prompt as
                    // an empty field.
                    money = Float.parseFloat(money_str);
                } catch (NumberFormatException e) {
                    ToastUtils.show(context, "请输入提现金额");
                    return;
                }
                // The cap includes 800 itself. With 750 already withdrawn, 50 passes (total 800)
                // but 60 is refused (total 810).
                if(money+monthWithdrawn>800){
                    ToastUtils.show(context,"每月最多提现800元，当月已提现"+monthWithdrawn+"元");
                    return;
                }

                // The typed text, not the parsed float, is sent, so an entry like "20.50" reaches
                // the server unchanged.
                submitWithdrawal(money_str);
                break;
            case R.id.tv_20:
                // The preset buttons only fill in the field; the amount is still checked and sent
                // through btn_confirm.
                edt_withdrawal.setText("20");
                break;
            case R.id.tv_30:
                edt_withdrawal.setText("30");
                break;
            case R.id.tv_50:
                edt_withdrawal.setText("50");
                break;
            case R.id.tv_100:
                edt_withdrawal.setText("100");
                break;
        }
    }

    /**
     * Reloads the user record with the session token and hands the reply to
     * WithdrawalUserInfoCallback.
     */
    final void loadUserInfo() {
        OkHttpUtils.get().url("https://www.wallet-service.example/api/eighth/users.json")
                .addHeader("Authorization", UserSession.getToken()).build().execute(new WithdrawalUserInfoCallback(this, context));
    }

    /**
     * Posts the amount as the form field "amount"; WithdrawalSubmitCallback receives the reply.
     */
    private void submitWithdrawal(String money_str) {
        String token = UserSession.getToken();
        OkHttpUtils.post()
                .url("https://www.wallet-service.example/api/eighth/withdrawals.json")
                .addHeader("Authorization", token)
                .addParams("amount", money_str)
                .build()
                .execute(new WithdrawalSubmitCallback(this, context));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result, or one without data, keeps the current account.
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case 0:
                    String value = data.getStringExtra("account");
                    if (value != null) {
                        alipayAccount = value;
                        refreshNameLabel();
                    }
                    break;
            }
        }
    }

    private void refreshNameLabel() {
        // Shows the name followed by the account in parentheses. It runs from initView and again
        // after a new account comes back.
        tv_name.setText(userName + "(" + alipayAccount + ")");
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with onPageStart in onResume, so each period in which the screen is visible is
        // recorded as one page view.
        TCAgent.onPageEnd(context, "提现");
    }

    @Override
    protected void onResume() {
        super.onResume();
        TCAgent.onPageStart(context, "提现");
    }
}

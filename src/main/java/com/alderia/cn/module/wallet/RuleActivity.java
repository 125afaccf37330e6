/*
 * Displays one of two fixed rule texts under a visible title bar, chosen by the integer "flag"
 * extra of the launching intent. initView reads the value that initData stored, so initData has to
 * run first; otherwise ruleType would still be 0 and no text would be set. The back row closes the
 * screen, and page-start and page-end analytics events bracket each visible period.
 */
package com.alderia.cn.module.wallet;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.yby.wanfen.R;

import com.alderia.cn.module.base.BaseActivity;
import com.tendcloud.tenddata.TCAgent;

public class RuleActivity extends BaseActivity {
    @BindView(R.id.tv_title_bar)
    TextView tv_title_bar;
    @BindView(R.id.tv_content)
    TextView tv_content;

    // 1 shows the withdrawal rules, 2 the real-name verification rules
    private int ruleType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rule;
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // A missing extra yields 0, which matches neither branch in initView, so the title bar is
        // made visible with no text set here and the body keeps whatever the layout gives it.
        ruleType = intent.getIntExtra("flag", 0);
    }

    @OnClick({R.id.ll_back_title})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.ll_back_title:
                finish();
                break;
        }
    }

    @Override
    protected void onDataReady() {

    }

    @Override
    protected void initView() {
        tv_title_bar.setVisibility(View.VISIBLE);
        // Any value other than 1 or 2 only makes the title visible; VerifiedActivity opens this
        // screen with 2.
        if (ruleType == 1) {
            tv_title_bar.setText("提现规则");
            tv_content.setText("1.每次提现至少20元以上，由第三方服务商收取2元/次手续费。\n" +
                    "2.每个账号只允许向实名认证对应姓名的支付宝账号发起提现，该支付宝账号每月可修改1次。\n" +
                    "3.每个账号已经有提现审核中状态的，不允许再次发起新的提现。\n" +
                    "4.本月没有提现或提现有审核中状态的，单笔提现可以超过800元，否则累积提现金额不能超过800元。\n" +
                    "5.每月时间：以用户发起提现时间开始计算的一个自然月，即当月提现日期起，至当月月末。\n" +
                    "6.当月每个认证身份证具体提现规则：\n" +
                    "1）每个身份证按月累积提现金额，累积金额800元（含800）不扣税。\n" +
                    "2）当月每个认证身份证累积提现超出800元 扣税规则：\n" +
                    "a.当月每个认证提现累计金额小于等于800，不扣个税； \n" +
                    "b.当月每个认证提现累计金额大于800，小于等于4000，扣个税公式：（提现累计额-800）*20%；\n" +
                    "c.当月每个认证提现累计金额大于4000，小于等于20000，扣个税公式：提现累计额*80%*20%；\n" +
                    "d.当月每个认证提现累计金额大于20000，小于等于30000，扣个税公式：提现累计额*80%*30%-2000；\n" +
                    "e.当月每个认证提现需求大于30000的请联系示例客服。");
        } else if (ruleType == 2) {
            tv_title_bar.setText("实名认证规则");
            tv_content.setText("1.资金提现需先完成实名认证。\n" +
                    "2.实名认证只需进行一次，后续无需认证。\n" +
                    "3.每个身份证只允许绑定5个示例账号。\n" +
                    "4.每个账号只允许认证一个身份证，认证后不允许修改。\n" +
                    "5.每个用户每天有3次提交认证机会，请提交时认真核对。");
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        TCAgent.onPageEnd(this, "提现规则");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Start and end events use the same literal page name so the analytics agent can pair
        // them; that name does not change with ruleType.
        TCAgent.onPageStart(this, "提现规则");
    }

}

/*
 * Earnings screen that shows the user's name, phone and avatar from UserSession and switches among
 * three IncomeFragment tabs through a radio group, each created with a price_type argument of 1, 2
 * or 3. loadData requests verification info and a partner summary, sending the session token as
 * the Authorization header. The withdrawal button branches on the package-visible bean and
 * alipayAccount fields, which this class only reads. An OK result with data from a screen it
 * started triggers a new verification request.
 */
package com.alderia.cn.module.partner;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.yby.wanfen.R;

import com.facebook.drawee.view.SimpleDraweeView;
import com.alderia.cn.model.Verified;
import com.alderia.cn.module.base.BaseActivity;
import com.alderia.cn.module.setting.AFQActivity;
import com.alderia.cn.module.wallet.AlipayAccountActivity;
import com.alderia.cn.module.wallet.VerifiedActivity;
import com.alderia.cn.module.wallet.WithdrawalActivity;
import com.alderia.cn.util.ToastUtils;
import com.alderia.cn.util.UserSession;
import com.tendcloud.tenddata.TCAgent;
import com.zhy.http.okhttp.OkHttpUtils;

/**
 * 我的收益主页
 */

public class IncomeActivity extends BaseActivity {
    @BindView(R.id.iv_title_bar_right)
    ImageView iv_title_bar_right;
    @BindView(R.id.tv_title_bar)
    TextView tv_title_bar;
    @BindView(R.id.radio_group)
    RadioGroup radio_group;
    @BindView(R.id.simpleDraweeView)
    SimpleDraweeView simpleDraweeView;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_phone)
    TextView tv_phone;

    @BindView(R.id.rb_prospect)
    RadioButton rb_prospect;
    @BindView(R.id.rb_into)
    RadioButton rb_into;
    @BindView(R.id.rb_invalid)
    RadioButton rb_invalid;
    private String userName;
    private String avatarUrl;
    Verified.VerifiedBean bean;
    String alipayAccount;
    /**
     * Tab fragments are indexed by tab order. Slot 0 is created in initView, and slots 1 and 2 are
     * created on their first selection.
     */
    private Fragment[] fragments = new Fragment[3];
    private FragmentManager fragmentManager;
    private String token;
    private String phone;

    @Override
    protected void initData() {

        userName = UserSession.getUserName();
        token = UserSession.getToken();
        phone = UserSession.getPhone();
        avatarUrl = UserSession.getAvatarUrl();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_income;
    }

    @OnClick({R.id.btn_withdrawal, R.id.iv_title_bar_right})
    public void click(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.btn_withdrawal:
                // Without a verification bean the user is sent to verify first. With a bean but no
                // account, the user sets up an account, and the name and id card are passed along.
                // Only with both does the withdrawal screen open.
                if (bean != null) {
                    if (!TextUtils.isEmpty(alipayAccount)) {
                        intent.setClass(this, WithdrawalActivity.class);
                        intent.putExtra("key", bean);
                        startActivity(intent);
                    } else {
                        intent.setClass(this, AlipayAccountActivity.class);
                        intent.putExtra("name", bean.getName());
                        intent.putExtra("id_card", bean.getId_card());
                        // Request code 0 is shared by the verify and account screens, and
                        // onActivityResult handles them the same way.
                        startActivityForResult(intent, 0);
                    }
                } else {
                    ToastUtils.show(this, "您还未实名认证，请先认证后提现");
                    intent.setClass(this, VerifiedActivity.class);
                    startActivityForResult(intent, 0);
                }

                break;
            case R.id.iv_title_bar_right:
                intent.setClass(this, AFQActivity.class);
                intent.putExtra("flag", 2);
                startActivity(intent);
                break;
        }

    }

    @OnClick(R.id.ll_back_title)
    public void close(View view) {
        // This method is bound only to ll_back_title, so the id check always matches here.
        if (view.getId() == R.id.ll_back_title) {
            finish();
        }
    }

    /**
     * Both requests put the session phone into the URL path and pass the session token unchanged
     * as Authorization.
     */
    private void loadPartnerSummary() {
        OkHttpUtils.get()
                .url("https://www.service.example/api/v5/users/" + phone + "/partner_summary.json")
                .addHeader("Authorization", token)
                .build()
                .execute(new IncomeStatsCallback(this, this));
    }

    private void loadVerifiedInfo() {
        OkHttpUtils.get().url("https://www.service.example/api/eighth/users/" + phone + "/verified.json")
                .addHeader("Authorization", token)
                .build()
                .execute(new VerifiedCallback(this, this));
    }

    @Override
    protected void initView() {
        iv_title_bar_right.setVisibility(View.VISIBLE);
        iv_title_bar_right.setBackgroundResource(R.mipmap.icon_question);
        tv_title_bar.setVisibility(View.VISIBLE);
        tv_title_bar.setText("我的收益");
        simpleDraweeView.setImageURI(avatarUrl);
        tv_name.setText(userName);
        tv_phone.setText(phone);
        fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        fragments[0] = new IncomeFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("price_type", 1);
        fragments[0].setArguments(bundle);
        // Tab 0 is added and committed right away, because the radio listener fires only on
        // changes and would never show the first tab.
        transaction.add(R.id.fl, fragments[0]).commit();
        // Each change shows the chosen fragment and hides any other fragment that exists. Example:
        // the first pick of rb_into adds fragments[1] with price_type 2 and hides fragments[0].
        // Picking rb_invalid then adds fragments[2] and hides 1 and 0. Returning to rb_into only
        // shows fragments[1] again.
        radio_group.setOnCheckedChangeListener((group, checkedId) -> {
            FragmentTransaction transaction1 = fragmentManager.beginTransaction();
            switch (checkedId) {
                case R.id.rb_prospect:
                    transaction1.show(fragments[0]);
                    if (fragments[1] != null)
                        transaction1.hide(fragments[1]);
                    if (fragments[2] != null)
                        transaction1.hide(fragments[2]);
                    break;
                case R.id.rb_into:
                    if (fragments[1] == null) {
                        fragments[1] = new IncomeFragment();
                        Bundle bundle1 = new Bundle();
                        bundle1.putInt("price_type", 2);
                        fragments[1].setArguments(bundle1);
                        transaction1.add(R.id.fl, fragments[1]);
                    } else {
                        transaction1.show(fragments[1]);
                    }
                    if (fragments[2] != null)
                        transaction1.hide(fragments[2]);
                    transaction1.hide(fragments[0]);
                    break;
                case R.id.rb_invalid:
                    if (fragments[2] == null) {
                        fragments[2] = new IncomeFragment();
                        Bundle bundle1 = new Bundle();
                        bundle1.putInt("price_type", 3);
                        fragments[2].setArguments(bundle1);
                        transaction1.add(R.id.fl, fragments[2]);
                    } else {
                        transaction1.show(fragments[2]);
                    }
                    if (fragments[1] != null)
                        transaction1.hide(fragments[1]);
                    transaction1.hide(fragments[0]);
                    break;
            }
            // commitAllowingStateLoss lets the switch go through even after the activity state is
            // saved, and the switch is lost if that state is later restored.
            transaction1.commitAllowingStateLoss();
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result with a non-null Intent reloads, so a cancel or an empty result leaves
        // bean and alipayAccount unchanged.
        if (resultCode == RESULT_OK) {
            if (data == null) {
                return;
            }
            if (requestCode == 0) {
                loadVerifiedInfo();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        TCAgent.onPageEnd(this, "我的收益");
    }

    @Override
    protected void onResume() {
        super.onResume();
        TCAgent.onPageStart(this, "我的收益");
    }

    @Override
    protected void loadData() {
        // Verification is requested before the summary, but the two replies may arrive in either
        // order.
        loadVerifiedInfo();
        loadPartnerSummary();
    }

}

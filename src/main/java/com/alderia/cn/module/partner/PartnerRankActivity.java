/*
 * Hosts two PartnerRankFragment instances in one container and toggles between them from a radio
 * button. initView adds the default fragment with no arguments. The second is created with
 * argument flag 1 only the first time the other tab is chosen. After that, switching only shows
 * one and hides the other, so both stay attached. Analytics page tracking is paired in onResume
 * and onPause.
 */
package com.alderia.cn.module.partner;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.yby.wanfen.R;

import com.alderia.cn.module.base.BaseActivity;
import com.tendcloud.tenddata.TCAgent;

public class PartnerRankActivity extends BaseActivity {

    @BindView(R.id.tv_title_bar)
    TextView tv_title_bar;
    @BindView(R.id.rb_income)
    RadioButton rb_income;
    @BindView(R.id.rb_order)
    RadioButton rb_order;
    @BindView(R.id.iv_arrows_left)
    ImageView ivArrowsLeft;
    @BindView(R.id.iv_arrows_right)
    ImageView ivArrowsRight;
    /**
     * Set in initView; switchRank reuses it for every transaction.
     */
    private FragmentManager fragmentManager;
    private PartnerRankFragment incomeFragment;
    /**
     * Null until the user first switches to the second tab.
     */
    PartnerRankFragment orderFragment;

    /**
     * Only the back button is bound here; any other id is ignored.
     */
    @OnClick(R.id.ll_back_title)
    public void click(View view) {
        switch (view.getId()) {
            case R.id.ll_back_title:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_partner_rank;
    }

    /**
     * Nothing to load up front; all setup happens in initView.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        tv_title_bar.setVisibility(View.VISIBLE);
        tv_title_bar.setText("合伙人");
        fragmentManager = getSupportFragmentManager();
        // 添加默认的排行榜Fragment
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        incomeFragment = new PartnerRankFragment();
        transaction.add(R.id.fl_rank, incomeFragment);
        transaction.commit();

        // Switching is driven by rb_income alone: checked shows the income list, unchecked shows
        // the order list; rb_order has no listener.
        rb_income.setOnCheckedChangeListener((buttonView, isChecked) -> switchRank(isChecked));

    }

    @Override
    protected void onDataReady() {

    }

    @Override
    protected void onPause() {
        super.onPause();
        TCAgent.onPageEnd(this, "合伙人排行榜");
    }

    @Override
    protected void onResume() {
        super.onResume();
        TCAgent.onPageStart(this, "合伙人排行榜");
    }

    /**
     * The arrow images mark the active tab: left for income, right for order.
     */
    private void switchRank(boolean isIncome) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (isIncome) {
            ivArrowsLeft.setVisibility(View.VISIBLE);
            ivArrowsRight.setVisibility(View.INVISIBLE);
            transaction.show(incomeFragment);
            transaction.hide(orderFragment);
        } else {
            ivArrowsLeft.setVisibility(View.INVISIBLE);
            ivArrowsRight.setVisibility(View.VISIBLE);
            // On the first switch, the new fragment is added and the income one hidden in one
            // transaction, so both never show together.
            if (orderFragment == null) {
                orderFragment = new PartnerRankFragment();
                Bundle data = new Bundle();
                data.putInt("flag", 1);
                orderFragment.setArguments(data);
                transaction.add(R.id.fl_rank, orderFragment);
                transaction.hide(incomeFragment);
            } else {
                transaction.show(orderFragment);
                transaction.hide(incomeFragment);
            }
        }
        // One commit applies both the show and the hide together.
        transaction.commit();
    }
}

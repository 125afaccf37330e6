/*
 * Shows fixed text from string resources under a matching title. initData reads the flag and
 * initView uses it, and nothing is loaded in onDataReady.
 */
package com.alderia.cn.module.launch;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.yby.wanfen.R;

import com.alderia.cn.module.base.BaseActivity;

/**
 * 用户协议 / 隐私政策. The int extra "flag" picks the document: 0 the user agreement, 1 the privacy
 * policy.
 */
public class UserAgreementActivity extends BaseActivity {
    @BindView(R.id.tv_title_bar)
    TextView tv_title_bar;
    @BindView(R.id.tv_content)
    TextView tv_content;

    private int flag;

    @OnClick(R.id.ll_back_title)
    public void back() {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_agreement;
    }

    @Override
    protected void initData() {
        // A missing extra defaults to 0; any value other than 1, such as 2, shows the user
        // agreement.
        flag = getIntent().getIntExtra("flag", 0);
    }

    @Override
    protected void initView() {
        tv_title_bar.setVisibility(View.VISIBLE);
        tv_title_bar.setText(flag == 1 ? "隐私政策" : "用户协议");
        tv_content.setText(flag == 1 ? R.string.launch_privacy_policy : R.string.launch_user_agreement);
    }

    /**
     * Empty because all the content comes from local resources.
     */
    @Override
    protected void onDataReady() {
    }
}

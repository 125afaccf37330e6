/*
 * Shows the user's company affiliation from the session and links to two editing screens. initView
 * formats the names that initData stores, so initData must have run first. Taps on the right title
 * label open ApplyActivity, taps on the company text open ChangeCompanyActivity, and the back row
 * finishes the screen.
 */
package com.alderia.cn.module.setting;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.yby.wanfen.R;

import com.alderia.cn.module.base.BaseActivity;
import com.alderia.cn.util.UserSession;
import com.tendcloud.tenddata.TCAgent;

public class BelongToActivity extends BaseActivity {

    private String childName;
    private String parentName;

    @BindView(R.id.tv_title_bar)
    TextView tv_title_bar;
    @BindView(R.id.tv_title_bar_right)
    TextView tv_title_bar_right;
    @BindView(R.id.tv_belong)
    TextView tv_belong;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_belong_to;
    }

    @Override
    protected void initData() {
        childName = UserSession.getChildCompanyName();
        parentName = UserSession.getParentCompanyName();
    }

    @OnClick({R.id.ll_back_title, R.id.tv_title_bar_right, R.id.tv_belong})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.ll_back_title:
                this.finish();
                break;
            case R.id.tv_title_bar_right:
                startActivity(new Intent(this, ApplyActivity.class));
                break;
            case R.id.tv_belong:
                startActivity(new Intent(this, ChangeCompanyActivity.class));
                break;
        }
    }

    @Override
    protected void initView() {
        tv_title_bar.setVisibility(View.VISIBLE);
        tv_title_bar_right.setVisibility(View.VISIBLE);
        tv_title_bar.setText("我的归属");
        tv_title_bar_right.setText("修改");
        // Only parentName is tested: null or "" shows the placeholder, otherwise a parent "A" and
        // a child "B" display as "A/B".
        if (TextUtils.isEmpty(parentName)) {
            tv_belong.setText("未设置");
        } else {
            tv_belong.setText(parentName + "/" + childName);
        }
    }

    @Override
    protected void onDataReady() {

    }


    /**
     * Page end and page start are reported to TCAgent with the same title string in onPause and
     * onResume, so each visible stretch of the page is paired.
     */
    @Override
    protected void onPause() {
        super.onPause();
        TCAgent.onPageEnd(this, "我的归属");
    }

    @Override
    protected void onResume() {
        super.onResume();
        TCAgent.onPageStart(this, "我的归属");
    }
}

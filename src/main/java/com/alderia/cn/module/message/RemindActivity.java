/*
 * Screen with the title bar set to 我的消息 and a back control that closes it; initData and
 * onDataReady are left empty.
 */
package com.alderia.cn.module.message;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.yby.wanfen.R;

import com.alderia.cn.module.base.BaseActivity;
import com.tendcloud.tenddata.TCAgent;

/**
 * Des:提醒消息
 */

public class RemindActivity extends BaseActivity {

    @BindView(R.id.tv_title_bar)
    TextView tv_title_bar;

    @OnClick(R.id.ll_back_title)
    public void click(View view) {
        // Only ll_back_title is routed here by the binding; any other id falls through the switch
        // and does nothing.
        switch (view.getId()) {
            case R.id.ll_back_title:
                finish();
                break;
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_remind;
    }

    @Override
    protected void initView() {
        tv_title_bar.setVisibility(View.VISIBLE);
        tv_title_bar.setText("我的消息");

    }

    /**
     * The page end is recorded on pause and the start on resume, so each visible span is logged as
     * one TCAgent page under the same name.
     */
    @Override
    protected void onPause() {
        super.onPause();
        TCAgent.onPageEnd(this, "我的消息");
    }
    @Override
    protected void onResume() {
        super.onResume();
        TCAgent.onPageStart(this, "我的消息");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onDataReady() {

    }
}

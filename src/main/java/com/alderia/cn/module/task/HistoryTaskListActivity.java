/*
 * Screen with a visible title bar reading "我的分享" and a back button that finishes it; initData and
 * onDataReady are empty, so it requests nothing itself. Page start and end are reported to TCAgent
 * on resume and pause under the same name as the title.
 */
package com.alderia.cn.module.task;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.yby.wanfen.R;

import com.alderia.cn.module.base.BaseActivity;
import com.tendcloud.tenddata.TCAgent;

public class HistoryTaskListActivity extends BaseActivity {

    @BindView(R.id.tv_title_bar)
    TextView tv_title_bar;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_history_task_list;
    }

    @Override
    protected void onDataReady() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        tv_title_bar.setVisibility(View.VISIBLE);
        tv_title_bar.setText("我的分享");
    }

    @Override
    protected void onPause() {
        super.onPause();
        TCAgent.onPageEnd(this, "我的分享");
    }

    @Override
    protected void onResume() {
        super.onResume();
        TCAgent.onPageStart(this, "我的分享");
    }

    @OnClick(R.id.ll_back_title)
    public void back(View view) {
        // Only the back id is handled, since it is the only view routed to this method.
        switch (view.getId()) {
            case R.id.ll_back_title:
                finish();
                break;
        }
    }
}

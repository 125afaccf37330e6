/*
 * Serves as the inspection-task menu screen, with a title and three entries that each open a task
 * list activity, plus a back button. Each click goes through one handler that picks the action
 * from the view id. It also reports page start and end for analytics on resume and pause.
 */
package com.alderia.cn.module.polling;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.yby.wanfen.R;

import com.alderia.cn.module.base.BaseActivity;
import com.tendcloud.tenddata.TCAgent;

public class PollingTaskActivity extends BaseActivity {
    @BindView(R.id.tv_title_bar)
    TextView tv_title_bar;

    @OnClick({R.id.ll_back_title, R.id.ll_wait_for, R.id.ll_underway, R.id.ll_complete})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.ll_back_title:
                finish();
                break;
            case R.id.ll_wait_for:
                // This screen is not finished, so Back from the opened list returns here.
                startActivity(new Intent(PollingTaskActivity.this, WaitForPollingListActivity.class));
                break;

            case R.id.ll_underway:
                startActivity(new Intent(PollingTaskActivity.this, UnderwayPollingListActivity.class));
                break;
            case R.id.ll_complete:
                startActivity(new Intent(PollingTaskActivity.this, CompletedPollingListActivity.class));
                break;
        }
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        tv_title_bar.setVisibility(View.VISIBLE);
        tv_title_bar.setText("巡检任务");
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_polling_task;
    }

    @Override
    protected void onDataReady() {

    }

    @Override
    protected void onPause() {
        super.onPause();
        // The name matches the one in onResume, so each visit reports a start and end under the
        // same page name.
        TCAgent.onPageEnd(this, "巡检任务");
    }

    @Override
    protected void onResume() {
        super.onResume();
        TCAgent.onPageStart(this, "巡检任务");
    }
}

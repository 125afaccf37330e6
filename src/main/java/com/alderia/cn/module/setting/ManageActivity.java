/*
 * Acts as a management menu. One click handler covers the back row and four entry rows, either
 * finishing the screen or starting the issue, report, promotion list or recommendation audit
 * screen. initView only shows the title, there is no data to load, and resume and pause report the
 * page to TCAgent.
 */
package com.alderia.cn.module.setting;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.yby.wanfen.R;

import com.alderia.cn.module.base.BaseActivity;
import com.alderia.cn.module.infomation.recommend.RecommendAuditListActivity;
import com.alderia.cn.module.report.ReportActivity;
import com.tendcloud.tenddata.TCAgent;

/**
 * 类描述：管理
 */

public class ManageActivity extends BaseActivity {

    @BindView(R.id.tv_title_bar)
    TextView tv_title_bar;


    /**
     * All five ids route through this method; an id added to the annotation needs its own case, or
     * the default branch silently ignores the click.
     */
    @OnClick({R.id.ll_back_title, R.id.ll_issue, R.id.ll_report,R.id.ll_belong,R.id.ll_audit})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.ll_back_title:
                finish();
                break;
            case R.id.ll_issue:
                startActivity(new Intent(this, IssueActivity.class));
                break;
            case R.id.ll_report:
                startActivity(new Intent(this, ReportActivity.class));
                break;
            // The belong row opens PromotionListActivity, the list of employee affiliation
            // adjustments awaiting confirmation.
            case R.id.ll_belong:
                startActivity(new Intent(this, PromotionListActivity.class));
                break;
            case R.id.ll_audit:
                startActivity(new Intent(this, RecommendAuditListActivity.class));
                break;
            default:
        }
    }

    @Override
    protected void initView() {
        tv_title_bar.setVisibility(View.VISIBLE);
        tv_title_bar.setText("管理");
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Uses the same page name as onResume so the start and end events pair up.
        TCAgent.onPageEnd(this,"管理");
    }

    @Override
    protected void onResume() {
        super.onResume();
        TCAgent.onPageStart(this,"管理");
    }

    @Override
    protected void onDataReady() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_manage;
    }

    @Override
    protected void initData() {

    }
}

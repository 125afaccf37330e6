/*
 * A screen listing the active-user report. initData creates the reports list, the adapter and the
 * header, and initView then attaches that adapter to the RecyclerView. If initView ran first, the
 * list would get a null adapter. onDataReady sends the request with the session token and hands
 * the reply to ActiveReportCallback, which receives this activity as both target and Context.
 * Resume and pause report the page start and end to TCAgent.
 */
package com.alderia.cn.module.report;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.yby.wanfen.R;

import com.alderia.cn.model.RegisterReport;
import com.alderia.cn.module.base.BaseActivity;
import com.alderia.cn.util.UserSession;
import com.tendcloud.tenddata.TCAgent;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

public class ActiveReportActivity extends BaseActivity {
    @BindView(R.id.tv_title_bar)
    TextView tv_title_bar;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.rc)
    RecyclerView rc;
    List<RegisterReport> reports;
    ReportAdapter adapter;
    /**
     * Holds the tv_name view of the header inflated in initHeader.
     */
    TextView headerName;

    /**
     * The header is inflated with no parent and added to the adapter, so the adapter has to exist
     * first. initData calls this as its last step.
     */
    private void initHeader() {
        View view = View.inflate(this, R.layout.header_regist, null);
        headerName = view.findViewById(R.id.tv_name);
        adapter.addHeaderView(view);
    }

    @OnClick(R.id.ll_back_title)
    public void back(View view) {
        // Only the title bar's back area closes the screen.
        if (view.getId() == R.id.ll_back_title) {
            finish();
        }
    }

    @Override
    protected void initView() {
        tv_title_bar.setVisibility(View.VISIBLE);
        tv_title_bar.setText("活跃");
        rc.setLayoutManager(new LinearLayoutManager(this));
        rc.setAdapter(adapter);
        // Pull-to-refresh is turned off, so the list loads once, through onDataReady.
        swipeRefreshLayout.setEnabled(false);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The page name must match the one in onResume so the analytics can pair start and end.
        TCAgent.onPageEnd(this,"昨日活跃");
    }

    @Override
    protected void onResume() {
        super.onResume();
        TCAgent.onPageStart(this,"昨日活跃");
    }

    @Override
    protected void onDataReady() {
        OkHttpUtils.get().addHeader("Authorization", UserSession.getToken()).url("https://api.example/api/v5/reports/active.json")
                .build().execute(new ActiveReportCallback(this,this));
    }

    @Override
    protected void initData() {
        reports = new ArrayList<>();
        // The adapter wraps this same reports list, so entries added to it appear once the adapter
        // is notified.
        adapter = new ReportAdapter(reports);
        adapter.openLoadAnimation();
        initHeader();
    }

    @Override
    protected int getLayoutId() {
        // This is the same layout that BossReportActivity uses.
        return R.layout.activity_regist_report;
    }

}

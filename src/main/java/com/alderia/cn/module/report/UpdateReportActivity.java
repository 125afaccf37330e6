/*
 * Shows the update report from one GET request carrying the session's Authorization header, whose
 * reply goes to UpdateReportCallback together with this activity. initData creates the reports
 * list, its adapter with load animation and a header row; initView then attaches the adapter, so
 * initData must run first. There is no paging, and pull-to-refresh is turned off.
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

public class UpdateReportActivity extends BaseActivity {


    @BindView(R.id.tv_title_bar)
    TextView tv_title_bar;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.rc)
    RecyclerView rc;

    ReportAdapter adapter;

    /**
     * Name text view inside the header row; package-visible so classes in this package can set it.
     */
    TextView headerName;

    /**
     * Backs the adapter; changes to it appear once the adapter is notified.
     */
    List<RegisterReport> reports;

    @OnClick(R.id.ll_back_title)
    public void back(View v) {
        if (v.getId() == R.id.ll_back_title) {
            finish();
        }
    }

    @Override
    protected void initView() {
        tv_title_bar.setVisibility(View.VISIBLE);
        tv_title_bar.setText("更新");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rc.setLayoutManager(layoutManager);
        rc.setAdapter(adapter);
        swipeRefreshLayout.setEnabled(false);
    }

    @Override
    protected void onPause() {
        super.onPause();
        TCAgent.onPageEnd(this, "昨日更新");
    }

    @Override
    protected void onResume() {
        super.onResume();
        TCAgent.onPageStart(this, "昨日更新");
    }

    @Override
    protected void onDataReady() {
        OkHttpUtils
                .get()
                .addHeader("Authorization", UserSession.getAuthorization())
                .url("https://www.reports.example/api/v5/reports/renew.json")
                .build()
                .execute(new UpdateReportCallback(this, this));
    }

    @Override
    protected void initData() {
        reports = new ArrayList<>();
        adapter = new ReportAdapter(reports);
        adapter.openLoadAnimation();

        // The header is added while the adapter is created, before it is attached to the list.
        addHeaderView();
    }

    private void addHeaderView() {
        // Inflated with no parent; the adapter places it above the report rows.
        View header = View.inflate(this, R.layout.header_regist, null);
        headerName = header.findViewById(R.id.tv_name);
        adapter.addHeaderView(header);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_regist_report;
    }
}

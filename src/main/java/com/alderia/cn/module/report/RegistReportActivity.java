/*
 * Lists the register report for new sign-ups as a header followed by cards of name and value rows,
 * using the same layout and adapter as the read report. initData creates the empty list, the
 * adapter and the header. initView attaches the adapter to the RecyclerView. onDataReady fetches
 * the report with the session token and passes the response and this activity to
 * RegistReportCallback. Pull-to-refresh is turned off, so the data arrives only from that request.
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

public class RegistReportActivity extends BaseActivity {

    @BindView(R.id.tv_title_bar)
    TextView tv_title_bar;

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.rc)
    RecyclerView rc;


    ReportAdapter adapter;
    /**
     * This list backs the adapter and stays empty until the response handling fills it.
     */
    List<RegisterReport> reports;

    /**
     * The header's name label, reachable from the same package so it can be updated once data is
     * known.
     */
    TextView headerNameView;


    @OnClick(R.id.ll_back_title)
    public void back(View view) {
        // The generated binding routes clicks on the title bar's back area here, and the click
        // finishes the activity.
        if (view.getId() == R.id.ll_back_title) {
            finish();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_regist_report;
    }

    @Override
    protected void initView() {
        tv_title_bar.setVisibility(View.VISIBLE);
        tv_title_bar.setText("新增");
        rc.setLayoutManager(new LinearLayoutManager(this));
        // The adapter comes from initData, which must run first, otherwise the RecyclerView would
        // receive null.
        rc.setAdapter(adapter);
        // Swiping down does nothing here, since the refresh layout is disabled.
        swipeRefreshLayout.setEnabled(false);

    }

    @Override
    protected void onPause() {
        super.onPause();
        TCAgent.onPageEnd(this, "昨日新增");
    }

    @Override
    protected void onResume() {
        super.onResume();
        TCAgent.onPageStart(this, "昨日新增");
    }

    @Override
    protected void onDataReady() {
        // The Authorization header holds the token read when the request is built, and the call
        // completes asynchronously in RegistReportCallback.
        OkHttpUtils.get().addHeader("Authorization", UserSession.getToken())
                .url("https://www.app.example/api/v5/reports/register.json")
                .build()
                .execute(new RegistReportCallback(this, this));
    }

    @Override
    protected void initData() {
        reports = new ArrayList<>();
        adapter = new ReportAdapter(reports);
        adapter.openLoadAnimation();

        initHeader();
    }

    private void initHeader() {

        // The header is inflated with no parent, and addHeaderView places it above every report
        // card.
        View header = View.inflate(this, R.layout.header_regist, null);

        headerNameView = header.findViewById(R.id.tv_name);

        adapter.addHeaderView(header);
    }
}

/*
 * The daily-data screen. initData creates the list, the adapter and an empty view before initView
 * attaches the adapter to a RecyclerView with 1 dp gray dividers. onDataReady fetches the boss
 * report with the session token and hands the reply to BossReportCallback. Resume and pause report
 * the page "每日数据" to TCAgent.
 */
package com.alderia.cn.module.report;

import android.graphics.Color;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.yby.wanfen.R;

import com.jude.utils.JUtils;
import com.alderia.cn.model.RegisterReport;
import com.alderia.cn.module.base.BaseActivity;
import com.alderia.cn.util.UserSession;
import com.alderia.cn.widget.MyDividerDecoration;
import com.tendcloud.tenddata.TCAgent;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

public class BossReportActivity extends BaseActivity {
    @BindView(R.id.tv_title_bar)
    TextView tv_title_bar;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.rc)
    RecyclerView rc;
    /**
     * The adapter wraps this same list object, so changes to it show once the adapter is notified.
     */
    List<RegisterReport.Content> reports;
    BossReportAdapter adapter;

    @OnClick(R.id.ll_back_title)
    public void back(View view) {
        if (view.getId() == R.id.ll_back_title) {
            finish();
        }
    }

    @Override
    protected void initView() {
        tv_title_bar.setVisibility(View.VISIBLE);
        tv_title_bar.setText("每日数据");
        rc.setLayoutManager(new LinearLayoutManager(this));
        // JUtils.dip2px turns 1 dp into pixels, so the line has the same physical thickness on
        // every screen density.
        MyDividerDecoration divider = new MyDividerDecoration(Color.GRAY, JUtils.dip2px(1),0,0);
        rc.addItemDecoration(divider);
        // The adapter must already exist, which means initData has to run before this.
        rc.setAdapter(adapter);
        swipeRefreshLayout.setEnabled(false);
    }

    @Override
    protected void onPause() {
        super.onPause();
        TCAgent.onPageEnd(this,"每日数据");
    }

    @Override
    protected void onResume() {
        super.onResume();
        TCAgent.onPageStart(this,"每日数据");
    }

    @Override
    protected void onDataReady() {
        OkHttpUtils.get().addHeader("Authorization", UserSession.getToken()).url("https://api.example/api/v5/boss.json")
                .build().execute(new BossReportCallback(this,this));
    }

    @Override
    protected void initData() {
        reports = new ArrayList<>();
        adapter = new BossReportAdapter(reports);
        adapter.openLoadAnimation();
        // BaseQuickAdapter shows this view in place of rows while the list holds no items.
        View view = View.inflate(this, R.layout.view_empty, null);
        adapter.setEmptyView(view);
    }

    @Override
    protected int getLayoutId() {
        // This is the same layout that ActiveReportActivity uses.
        return R.layout.activity_regist_report;
    }

}

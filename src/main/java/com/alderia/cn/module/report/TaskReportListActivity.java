/*
 * Lists recent task analysis reports fetched page by page from the server and opens a detail
 * screen for a tapped item. initData creates the shared reports list, its adapter and the
 * load-more handler; initView attaches that adapter, so initData must run first. onDataReady sends
 * one GET request with the current offset and hands the reply to TaskReportListCallback; a pull
 * resets offset to 0 and each load-more request raises it by one.
 */
package com.alderia.cn.module.report;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.yby.wanfen.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jude.utils.JUtils;
import com.alderia.cn.model.AnalysisReport;
import com.alderia.cn.module.base.BaseActivity;
import com.alderia.cn.util.UserSession;
import com.alderia.cn.widget.MyDividerDecoration;
import com.tendcloud.tenddata.TCAgent;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

public class TaskReportListActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.tv_title_bar)
    TextView tv_title_bar;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.rc)
    RecyclerView rc;

    AnalysisReportAdapter adapter;
    List<AnalysisReport.AnalysisBean> reports;

    /**
     * Page counter sent as the offset parameter: 0 on first load and after a pull, then 1, 2 and
     * so on, one step per load-more.
     */
    int offset;

    @OnClick(R.id.ll_back_title)
    public void back(View v) {
        if (v.getId() == R.id.ll_back_title) {
            finish();
        }
    }

    @Override
    protected void initView() {
        tv_title_bar.setVisibility(View.VISIBLE);
        tv_title_bar.setText("任务执行情况");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rc.setLayoutManager(layoutManager);
        MyDividerDecoration decoration = new MyDividerDecoration(0, JUtils.dip2px(5), 0, 0);
        rc.addItemDecoration(decoration);
        rc.setAdapter(adapter);
        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        // A pull reloads from the first page.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            offset = 0;
            onDataReady();
        });
        // The refresh spinner is shown as soon as the view is set up.
        swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The tapped item is sent to TaskReportActivity as a serializable extra under "key", the
        // name that screen reads it back with.
        AnalysisReport.AnalysisBean analysisBean = reports.get(position);
        Intent intent = new Intent(this, TaskReportActivity.class);
        intent.putExtra("key", analysisBean);
        startActivity(intent);
    }

    @Override
    protected void onPause() {
        super.onPause();
        TCAgent.onPageEnd(this, "近期任务");
    }

    @Override
    protected void onResume() {
        super.onResume();
        TCAgent.onPageStart(this, "近期任务");
    }

    @Override
    protected void onDataReady() {
        // Sends the session's Authorization header; the callback receives this activity for both
        // of its arguments.
        OkHttpUtils.get()
                .addHeader("Authorization", UserSession.getAuthorization())
                .url("https://www.reports.example/api/v5/reports/analysis.json")
                .addParams("offset", offset + "")
                .build()
                .execute(new TaskReportListCallback(this, this));
    }

    @Override
    protected void initData() {
        reports = new ArrayList<>();
        adapter = new AnalysisReportAdapter(reports);
        adapter.setOnItemClickListener(this);
        // Each load-more request advances offset before fetching, so the next page follows the
        // ones already loaded.
        adapter.setOnLoadMoreListener(() -> {
                    offset++;
                    onDataReady();
                }
                , rc);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_regist_report;
    }
}

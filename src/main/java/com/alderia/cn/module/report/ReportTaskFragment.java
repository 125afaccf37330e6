/*
 * Shows a three-column grid of five report tiles and opens the matching report screen when one is
 * tapped. initData builds the fixed tile list and its adapter, and initListeners later hands that
 * adapter to the bound RecyclerView, so initData has to run first. Tile taps and each visible
 * period of this fragment are also reported to TCAgent under the page name 数据报表详情.
 */
package com.alderia.cn.module.report;

import android.content.Intent;
import android.graphics.Color;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import cn.yby.wanfen.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jude.utils.JUtils;
import com.alderia.cn.model.ReportTask;
import com.alderia.cn.module.base.BaseFragment;
import com.alderia.cn.widget.MySpaceDecoration;
import com.tendcloud.tenddata.TCAgent;

import java.util.ArrayList;
import java.util.List;

public class ReportTaskFragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener {

    private ReportTaskAdapter adapter;
    @BindView(R.id.rc)
    RecyclerView rc;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_list;
    }

    @Override
    protected void initData() {
        // The index of each tile in this list, 0 through 4, must stay in step with the case
        // numbers in onItemClick.
        List<ReportTask> reportTasks = new ArrayList<>();
        reportTasks.add(new ReportTask("近期任务", R.mipmap.btn_rw));
        reportTasks.add(new ReportTask("昨日新增", R.mipmap.btn_xz));
        reportTasks.add(new ReportTask("昨日更新", R.mipmap.btn_gx));
        reportTasks.add(new ReportTask("昨日活跃", R.mipmap.btn_hy));
        reportTasks.add(new ReportTask("昨日阅读量", R.mipmap.btn_sc));

        adapter = new ReportTaskAdapter(reportTasks);
        adapter.setOnItemClickListener(this);
    }

    @Override
    protected void initListeners() {
        // Three columns put the five tiles in a row of three and a row of two.
        GridLayoutManager layout = new GridLayoutManager(getActivity(), 3);
        rc.setLayoutManager(layout);
        // Spacing is given as 15 dp and converted to pixels for the device's screen density.
        MySpaceDecoration decoration = new MySpaceDecoration(JUtils.dip2px(15));
        rc.addItemDecoration(decoration);
        rc.setAdapter(adapter);
        rc.setBackgroundColor(Color.WHITE);
        // The tiles are fixed, so pull-to-refresh is turned off.
        swipeRefreshLayout.setEnabled(false);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent();
        switch (position) {
            case 0:
                TCAgent.onEvent(activity, "数据报表详情", "近期任务");
                //近期任务
                intent.setClass(activity, TaskReportListActivity.class);
                break;
            case 1:
                TCAgent.onEvent(activity, "数据报表详情", "昨日新增");
                //昨日新增
                intent.setClass(activity, RegistReportActivity.class);
                break;
            case 2:
                TCAgent.onEvent(activity, "数据报表详情", "昨日更新");
                //昨日更新
                intent.setClass(activity, UpdateReportActivity.class);
                break;
            case 3:
                TCAgent.onEvent(activity, "数据报表详情", "昨日活跃");
                //昨日活跃
                intent.setClass(activity, ActiveReportActivity.class);
                break;
            case 4:
                TCAgent.onEvent(activity, "数据报表详情", "昨日阅读量");
                //昨日阅读量
                intent.setClass(activity, ReadReportActivity.class);
                break;
        }
        startActivity(intent);
    }

    @Override
    public void onPause() {
        super.onPause();
        // onPause ends and onResume starts the same page name, so TCAgent times each span in which
        // the fragment is visible.
        TCAgent.onPageEnd(activity, "数据报表详情");
    }

    @Override
    public void onResume() {
        super.onResume();
        TCAgent.onPageStart(activity, "数据报表详情");
    }
}

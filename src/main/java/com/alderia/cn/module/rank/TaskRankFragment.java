/*
 * Lists task rankings page by page. loadRankData sends offset and the stored token in a GET
 * request and hands the reply to TaskRankCallback along with this fragment, which holds the
 * rankList, adapter and offset. Scrolling to the end raises offset and loads the next page, and
 * pulling to refresh resets it to 0. Tapping a row opens TaskRankDetailsActivity with that
 * AdsBean.
 */
package com.alderia.cn.module.rank;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import cn.yby.wanfen.R;

import com.jude.utils.JUtils;
import com.alderia.cn.model.TaskRank;
import com.alderia.cn.module.base.BaseFragment;
import com.alderia.cn.util.UserSession;
import com.alderia.cn.widget.MyDividerDecoration;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

public class TaskRankFragment extends BaseFragment {

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.rc)
    RecyclerView rc;

    List<TaskRank.AdsBean> rankList;
    TaskRankAdapter adapter;
    private String authToken;
    /**
     * Zero-based page index: load-more raises it, refresh resets it, and it is sent as the offset
     * parameter.
     */
    int offset;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_list;
    }

    /**
     * Reads authToken, so initData must have run first.
     */
    private void loadRankData() {
        OkHttpUtils.get().url("https://www.rank-api.example/api/v6/reports/ad_ranking.json")
                .addHeader("Authorization", authToken)
                .addParams("offset", "" + offset)
                .build()
                .execute(new TaskRankCallback(this, activity));
    }

    @Override
    protected void initView() {
        loadRankData();
    }

    @Override
    protected void initData() {
        // The token is read once here; a later change is not picked up until initData runs again.
        authToken = UserSession.getAuthToken();
        rankList = new ArrayList<>();
        adapter = new TaskRankAdapter(rankList);
        adapter.openLoadAnimation();
        adapter.setEmptyView(View.inflate(activity, R.layout.view_empty, null));
        adapter.setOnItemClickListener((adapter, view, position) -> {
            TaskRank.AdsBean adsBean = rankList.get(position);
            Intent intent = new Intent(activity, TaskRankDetailsActivity.class);
            // The row's AdsBean travels as the "key" extra, which TaskRankDetailsActivity reads
            // back with getSerializableExtra.
            intent.putExtra("key", adsBean);
            startActivity(intent);
        });
        adapter.setOnLoadMoreListener(() -> {
            // The page number is raised before the request is sent.
            offset++;
            loadRankData();
        }, rc);
    }


    @Override
    protected void initListeners() {
        rc.setLayoutManager(new LinearLayoutManager(activity));
        MyDividerDecoration decoration = new MyDividerDecoration(0, JUtils.dip2px(1));
        rc.addItemDecoration(decoration);
        rc.setPadding(0, JUtils.dip2px(10), 0, 0);
        rc.setAdapter(adapter);

        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        swipeRefreshLayout.setOnRefreshListener(() -> {
            // A refresh restarts from page 0.
            offset = 0;
            loadRankData();
        });
        // Shows the spinner for the first load as well, not only for pulls.
        swipeRefreshLayout.setRefreshing(true);

    }

}

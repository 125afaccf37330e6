/*
 * Shows the paged history of records for one inspection, whose id arrives as the intent extra
 * "id". initData creates the shared record list and the adapter. initView then configures the
 * RecyclerView and pull-to-refresh and attaches that adapter, so initData must run before
 * initView. onDataReady requests one page by offset with the session's Authorization header and
 * passes the response to HistoryPollingCallback. Refresh resets the offset to 0 and load-more
 * advances it. Tapping a row opens the details screen with that record as the Serializable extra
 * "key".
 */
package com.alderia.cn.module.polling;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.yby.wanfen.R;

import com.jude.utils.JUtils;
import com.alderia.cn.model.PollingHistory;
import com.alderia.cn.module.base.BaseActivity;
import com.alderia.cn.util.UserSession;
import com.alderia.cn.widget.MyItemDecoration;
import com.tendcloud.tenddata.TCAgent;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

public class HistoryPollingListActivity extends BaseActivity
{
    @BindView(R.id.tv_title_bar)
    TextView  tv_title_bar;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.rc)
    RecyclerView rc;
    private int inspectionId;
    /**
     * The same list instance is handed to the adapter, so the click handler can index it by
     * adapter position.
     */
    List<PollingHistory.InspectionRecordsBean> records;
    PollingHistoryAdapter adapter;
    /**
     * Page index sent as the "offset" query parameter; it starts at 0, and after two load-more
     * calls it is 2.
     */
    int pageOffset;


    @OnClick(R.id.ll_back_title)
    public void close()
    {
        finish();
    }

    @Override
    protected void initView()
    {
        tv_title_bar.setVisibility(View.VISIBLE);
        tv_title_bar.setText("任务记录");
        rc.setLayoutManager(new LinearLayoutManager(this));
        // The decoration gets 12dp for its first three values and 0 for its fourth.
        MyItemDecoration myItemDecoration = new MyItemDecoration(JUtils.dip2px(12), JUtils.dip2px(12), JUtils.dip2px(12), 0);
        // Bottom padding of 12dp on the list itself.
        rc.setPadding(0, 0, 0, JUtils.dip2px(12));
        rc.addItemDecoration(myItemDecoration);
        // The adapter built in initData; it is still null here if initData has not run yet.
        rc.setAdapter(adapter);
        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        swipeRefreshLayout.setOnRefreshListener(() ->
        {
            // A pull-to-refresh always restarts from the first page.
            pageOffset = 0;
            onDataReady();
        });
        // The spinner shows at startup, before the first page has loaded.
        swipeRefreshLayout.setRefreshing(true);

    }
    @Override
    protected void onPause()
    {
        super.onPause();
        TCAgent.onPageEnd(this, "任务记录");
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        TCAgent.onPageStart(this, "任务记录");

    }

    @Override
    protected void initData()
    {
        // Falls back to 0 when the intent carries no "id".
        inspectionId = getIntent().getIntExtra("id", 0);
        records = new ArrayList<>();
        adapter = new PollingHistoryAdapter(records);
        adapter.openLoadAnimation();
        adapter.setEmptyView(View.inflate(context, R.layout.view_empty, null));
        adapter.setOnItemClickListener((adapter, view, i) ->
        {
            // The position i refers to the adapter's data, which is this same records list.
            PollingHistory.InspectionRecordsBean bean = records.get(i);
            Intent intent = new Intent(context, HistoryPollingTaskDetailsActivity.class);
            intent.putExtra("key",bean);
            startActivity(intent);
        });
        // Passing rc ties load-more to that RecyclerView's scrolling.
        adapter.setOnLoadMoreListener(() ->
        {
            // The offset is incremented before the request, so the next page is fetched rather
            // than the current one again.
            pageOffset++;
            onDataReady();
        }, rc);
    }

    @Override
    protected void onDataReady()
    {
        // The inspection id goes into the path, while the page offset is sent separately as a
        // query parameter.
        String url = "https://www.service.example/api/v6/inspections/" + inspectionId + "/records.json";
        OkHttpUtils.get().url(url)
                .addHeader("Authorization", UserSession.getAuthorization())
                .addParams("offset", pageOffset + "")
                .build()
                .execute(new HistoryPollingCallback(this, this));

    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.activity_list;
    }
}

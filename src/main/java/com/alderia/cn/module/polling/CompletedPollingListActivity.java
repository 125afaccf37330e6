/*
 * Lists completed inspections page by page. initData builds the item list and adapter, together
 * with the row-click, empty-view and load-more handlers. initView attaches that adapter to the
 * RecyclerView and sets up pull-to-refresh. onDataReady sends an authorised GET carrying the
 * current offset, and CompletedPollingCallback handles the reply. Pull-to-refresh resets offset to
 * 0 and load-more increments it, so both paths go through onDataReady.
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
import com.alderia.cn.model.Polling;
import com.alderia.cn.module.base.BaseActivity;
import com.alderia.cn.util.UserSession;
import com.alderia.cn.widget.MyItemDecoration;
import com.tendcloud.tenddata.TCAgent;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

public class CompletedPollingListActivity extends BaseActivity {

    @BindView(R.id.tv_title_bar)
    TextView tv_title_bar;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.rc)
    RecyclerView rc;

    @OnClick({R.id.ll_back_title})
    public void close() {
        finish();
    }

    CompletedAdapter adapter;
    List<Polling.InspectionsBean> items;
    /**
     * offset is a page counter, not an item count: after two load-more calls it is 2, and a
     * refresh sets it back to 0.
     */
    int offset;

    @Override
    protected void initView() {
        tv_title_bar.setVisibility(View.VISIBLE);
        tv_title_bar.setText("已完成任务");
        rc.setLayoutManager(new LinearLayoutManager(this));
        MyItemDecoration myItemDecoration = new MyItemDecoration(JUtils.dip2px(12), JUtils.dip2px(12), JUtils.dip2px(12), 0);
        rc.setPadding(0, 0, 0, JUtils.dip2px(12));
        rc.addItemDecoration(myItemDecoration);
        // adapter is created in initData, so that method must have run before this line or no
        // adapter is attached.
        rc.setAdapter(adapter);
        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        swipeRefreshLayout.setOnRefreshListener(() -> {
            offset = 0;
            onDataReady();
        });

        // This only shows the refresh spinner; it does not invoke the refresh listener set above.
        swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // This end call and the start call in onResume use the same page label, so the two must
        // stay identical.
        TCAgent.onPageEnd(this, "已完成任务");
    }

    @Override
    protected void onResume() {
        super.onResume();
        TCAgent.onPageStart(this, "已完成任务");
    }

    @Override
    protected void initData() {
        items = new ArrayList<>();
        adapter = new CompletedAdapter(items);
        adapter.openLoadAnimation();
        View emptyView = View.inflate(context, R.layout.view_empty, null);
        adapter.setEmptyView(emptyView);
        adapter.setOnItemClickListener((adapter1, view, itemPosition) -> {
            // itemPosition indexes items directly, which holds only while items is the list the
            // adapter displays.
            Polling.InspectionsBean inspectionsBean = items.get(itemPosition);
            Intent intent = new Intent(context, HistoryPollingListActivity.class);
            intent.putExtra("id", inspectionsBean.getId());
            startActivity(intent);
        });
        // Passing rc binds load-more to this RecyclerView; each trigger advances offset before
        // fetching the next page.
        adapter.setOnLoadMoreListener(() -> {
            offset++;
            onDataReady();
        }, rc);
    }

    @Override
    protected void onDataReady() {
        // The offset goes as a string query parameter, and this activity is passed as both owner
        // and context to the callback.
        OkHttpUtils.get()
                .url("https://www.app-host.example/api/v6/inspections/completed.json")
                .addHeader("Authorization", UserSession.getAuthorization())
                .addParams("offset", offset + "")
                .build()
                .execute(new CompletedPollingCallback(this, this));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_list;
    }


}

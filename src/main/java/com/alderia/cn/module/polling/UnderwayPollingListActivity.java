/*
 * Lists underway inspections page by page. It reloads from offset 0 on pull-down or on a
 * PollingCompletedEvent, and asks for the next offset on load-more. initData creates the
 * inspections list and adapter that initView attaches, so the adapter must already exist when
 * initView runs. onDataReady sends the request for the current pageOffset and passes the reply to
 * InspectionListCallback. Item taps open task details for that row; child-view taps open the
 * history list for the row's id.
 */
package com.alderia.cn.module.polling;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.alderia.cn.model.event.PollingCompletedEvent;
import com.alderia.cn.module.base.BaseActivity;
import com.alderia.cn.util.UserSession;
import com.alderia.cn.widget.MyItemDecoration;
import com.tendcloud.tenddata.TCAgent;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UnderwayPollingListActivity extends BaseActivity {

    @BindView(R.id.tv_title_bar)
    TextView tv_title_bar;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.rc)
    RecyclerView rc;

    UnderwayAdapter adapter;
    List<Polling.InspectionsBean> inspections;
    /**
     * Page counter sent as the offset parameter: 0 asks for the first page, and each load-more
     * adds one.
     */
    int pageOffset;

    @OnClick(R.id.ll_back_title)
    public void close() {
        finish();
    }

    @Override
    protected void initView() {
        tv_title_bar.setVisibility(View.VISIBLE);
        tv_title_bar.setText("\u8fdb\u884c\u4e2d\u4efb\u52a1");
        rc.setLayoutManager(new LinearLayoutManager(this));
        MyItemDecoration myItemDecoration = new MyItemDecoration(
                JUtils.dip2px(12), JUtils.dip2px(12), JUtils.dip2px(12), 0);
        rc.setPadding(0, 0, 0, JUtils.dip2px(12));
        rc.addItemDecoration(myItemDecoration);
        rc.setAdapter(adapter);
        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        // Resetting before the request makes a pull-down fetch the first page rather than the last
        // page loaded.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            pageOffset = 0;
            onDataReady();
        });
        // setRefreshing(true) shows the spinner without invoking the refresh listener.
        swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here and unregistration in onDestroy let completion events reach updateList
        // for the activity's whole life, including while it is paused.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        TCAgent.onPageEnd(this, "\u8fdb\u884c\u4e2d\u4efb\u52a1");
    }

    @Override
    protected void onResume() {
        super.onResume();
        TCAgent.onPageStart(this, "\u8fdb\u884c\u4e2d\u4efb\u52a1");
    }

    /**
     * ThreadMode.MAIN delivers the event on the UI thread, the same thread that changes pageOffset
     * elsewhere. A completion reloads from page 0.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateList(PollingCompletedEvent event) {
        pageOffset = 0;
        onDataReady();
    }

    @Override
    protected void initData() {
        inspections = new ArrayList<>();
        adapter = new UnderwayAdapter(inspections);
        adapter.openLoadAnimation();
        adapter.setEmptyView(View.inflate(context, R.layout.view_empty, null));

        adapter.setOnItemClickListener((adapter, view, i) -> {
            Polling.InspectionsBean bean = inspections.get(i);
            Intent intent = new Intent(context, PollingTaskDetailsActivity.class);
            intent.putExtra("key", bean);
            startActivity(intent);
        });
        // Child-view taps pass only the inspection id, under the extra "id", to the history list.
        adapter.setOnItemChildClickListener((adapter, view, i) -> {
            Polling.InspectionsBean bean = inspections.get(i);
            Intent intent = new Intent(context, HistoryPollingListActivity.class);
            intent.putExtra("id", bean.getId());
            startActivity(intent);
        });
        // Each load-more steps pageOffset before requesting, e.g. from 0 to 1 for the second page.
        // The load-more hook is tied to rc.
        adapter.setOnLoadMoreListener(() -> {
            pageOffset++;
            onDataReady();
        }, rc);
    }

    @Override
    protected void onDataReady() {
        // Sends the session's Authorization header and pageOffset as the offset query parameter.
        // The reply goes to InspectionListCallback, with this activity as both owner and context.
        OkHttpUtils.get()
                .url("https://www.service.example/api/v6/inspections/runing.json")
                .addHeader("Authorization", UserSession.getAuthorization())
                .addParams("offset", "" + pageOffset)
                .build()
                .execute(new InspectionListCallback(this, this));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_list;
    }
}

/*
 * Lists pending inspections page by page, reloading from offset 0 on pull-down and requesting the
 * next offset on load-more. initData creates the inspections list and adapter, and initView
 * attaches that adapter, so it must exist by then. onDataReady sends the request, and
 * WaitForPollingCallback writes the reply back into inspections, pageOffset and adapter.
 */
package com.alderia.cn.module.polling;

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

public class WaitForPollingListActivity extends BaseActivity {

    @BindView(R.id.tv_title_bar)
    TextView tv_title_bar;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.rc)
    RecyclerView rc;

    WaitForAdapter adapter;
    List<Polling.InspectionsBean> inspections;
    /**
     * Page counter sent as offset. WaitForPollingCallback steps it back by one when a later page
     * fails: 2 becomes 1, so the next load-more asks for page 2 again.
     */
    int pageOffset;

    @OnClick(R.id.ll_back_title)
    public void close() {
        finish();
    }

    @Override
    protected void initView() {
        tv_title_bar.setVisibility(View.VISIBLE);
        tv_title_bar.setText("\u5f85\u8fdb\u884c\u4efb\u52a1");
        rc.setLayoutManager(new LinearLayoutManager(this));
        MyItemDecoration myItemDecoration = new MyItemDecoration(
                JUtils.dip2px(12), JUtils.dip2px(12), JUtils.dip2px(12), 0);
        rc.setPadding(0, 0, 0, JUtils.dip2px(12));
        rc.addItemDecoration(myItemDecoration);
        rc.setAdapter(adapter);
        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        swipeRefreshLayout.setOnRefreshListener(() -> {
            pageOffset = 0;
            onDataReady();
        });
        // setRefreshing(true) shows the spinner without calling the refresh listener.
        // WaitForPollingCallback turns it off on any reply or error.
        swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    protected void onPause() {
        super.onPause();
        TCAgent.onPageEnd(this, "\u5f85\u8fdb\u884c\u4efb\u52a1");
    }

    @Override
    protected void onResume() {
        super.onResume();
        TCAgent.onPageStart(this, "\u5f85\u8fdb\u884c\u4efb\u52a1");
    }

    @Override
    protected void onDataReady() {
        // The Authorization header is read from UserSession at call time, and pageOffset is sent
        // as a decimal string.
        OkHttpUtils.get()
                .url("https://www.service.example/api/v6/inspections/audit.json")
                .addHeader("Authorization", UserSession.getAuthorization())
                .addParams("offset", "" + pageOffset)
                .build()
                .execute(new WaitForPollingCallback(this, this));
    }

    @Override
    protected void initData() {
        inspections = new ArrayList<>();
        adapter = new WaitForAdapter(inspections);
        adapter.openLoadAnimation();
        adapter.setEmptyView(View.inflate(context, R.layout.view_empty, null));
        // The increment comes before the request because WaitForPollingCallback reads pageOffset
        // to choose between appending and replacing. pageOffset must therefore already name the
        // page being asked for.
        adapter.setOnLoadMoreListener(() -> {
            pageOffset++;
            onDataReady();
        }, rc);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_list;
    }
}

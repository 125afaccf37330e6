/*
 * Shows the signed-in user's cash wage records as a paged list with pull-to-refresh. initData
 * builds the list and its GoldAdapter, and initView wires them to the RecyclerView and the refresh
 * control. onDataReady requests the page given by offset and hands the reply to WageCallback.
 * Offset is shared with that callback: a refresh resets it to 0, a load-more raises it by one, and
 * the callback lowers it when that page fails.
 */
package com.alderia.cn.module.bill;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.yby.wanfen.R;

import com.jude.utils.JUtils;
import com.alderia.cn.model.InCome;
import com.alderia.cn.module.base.BaseActivity;
import com.alderia.cn.util.UserSession;
import com.tendcloud.tenddata.TCAgent;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 说明: 工资收益
 */

public class WageActivity extends BaseActivity {

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.rc)
    RecyclerView rc;
    @BindView(R.id.tv_title_bar)
    TextView tv_title_bar;
    List<InCome.IncomeBean> items;//收益记录
    /**
     * Counter sent as the offset query parameter. It moves by one per load-more, not by the number
     * of rows received.
     */
    int offset;
    GoldAdapter adapter;

    @OnClick(R.id.ll_back_title)
    public void click() {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_list;
    }

    @Override
    protected void initView() {
        tv_title_bar.setVisibility(View.VISIBLE);
        tv_title_bar.setText("现金收益记录");
        rc.setPadding(0, JUtils.dip2px(10f), 0, 0);
        rc.setLayoutManager(new LinearLayoutManager(this));
        // Uses the adapter built in initData, so initData must have run first or the list gets no
        // adapter.
        rc.setAdapter(adapter);
        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        swipeRefreshLayout.setOnRefreshListener(() -> {
            offset = 0;
            onDataReady();
        });
        // Shows the spinner for the first load. Setting it from code does not fire the refresh
        // listener above.
        swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    protected void onPause() {
        super.onPause();
        TCAgent.onPageEnd(this, "现金收益记录");
    }

    @Override
    protected void onResume() {
        super.onResume();
        TCAgent.onPageStart(this, "现金收益记录");
    }

    @Override
    protected void onDataReady() {
        String userId = UserSession.getUserId();
        String token = UserSession.getToken();
        String url = "https://www.service.example/api/eighth/users/" + userId + "/wages.json";
        // The session token goes in the Authorization header as is, and offset is turned into text
        // for the query.
        OkHttpUtils.get().
                url(url).
                addHeader("Authorization", token).
                addParams("offset", "" + offset).
                build().
                execute(new WageCallback(this, this));
    }

    @Override
    protected void initData() {
        items = new ArrayList<>();
        adapter = new GoldAdapter(items);
        adapter.openLoadAnimation();
        adapter.setEmptyView(View.inflate(this, R.layout.view_empty, null));
        adapter.setOnLoadMoreListener(() -> {
            offset++;
            onDataReady();
        }, rc);
    }
}

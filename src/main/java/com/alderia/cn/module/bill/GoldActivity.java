/*
 * Shows the current user's gold income records as a paged list in activity_list, with a small top
 * inset. initData creates the backing list and GoldAdapter and registers load-more. initView
 * attaches the adapter, pads rc and sets up pull-to-refresh. onDataReady requests one page and
 * hands the reply to GoldCallback. offset is shared by refresh and load-more, so views must be
 * bound before initData, and initData must run before initView.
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

public class GoldActivity extends BaseActivity {
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.rc)
    RecyclerView rc;
    @BindView(R.id.tv_title_bar)
    TextView tv_title_bar;
    @OnClick(R.id.ll_back_title)
    public void click(){
        finish();
    }

    GoldAdapter adapter;
    List<InCome.IncomeBean> incomes;
    /**
     * 0 after a pull, one higher per load-more: 0, 1, 2 and so on.
     */
    int offset;
    @Override
    protected void initView() {
        tv_title_bar.setVisibility(View.VISIBLE);
        tv_title_bar.setText("金币收益记录");
        // Adds a 10dp top inset, converted to pixels by JUtils, for example about 20px on a
        // density-2 screen.
        rc.setPadding(0, JUtils.dip2px(10),0,0);
        rc.setLayoutManager(new LinearLayoutManager(this));
        rc.setAdapter(adapter);

        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        swipeRefreshLayout.setOnRefreshListener(() -> {
            offset = 0 ;
            onDataReady();
        });
        // Shows the spinner only; setRefreshing does not invoke the refresh listener.
        swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_list;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Same page name as in onResume so the start and end analytics calls pair up.
        TCAgent.onPageEnd(this, "金币收益记录");
    }

    @Override
    protected void onResume() {
        super.onResume();
        TCAgent.onPageStart(this, "金币收益记录");
    }


    @Override
    protected void onDataReady() {
        // The user id is spliced into the path; for example, id 42 gives users/42/golds.json.
        String url = "https://www.service.example/api/eighth/users/" + UserSession.getUserId() +"/golds" +".json" ;
        String token = UserSession.getToken() ;
        // The session token goes in the Authorization header and offset as a query parameter.
        OkHttpUtils.get()
                .url(url)
                .addHeader("Authorization",token)
                .addParams("offset",""+offset)
                .build()
                .execute(new GoldCallback(this,this));
    }

    @Override
    protected void initData() {
        incomes = new ArrayList<>();
        // The adapter keeps this list object, so changes to incomes become rows once the adapter
        // is notified.
        adapter = new GoldAdapter(incomes);
        adapter.openLoadAnimation();
        adapter.setEmptyView(View.inflate(this,R.layout.view_empty,null));
        // Needs rc to be bound already.
        adapter.setOnLoadMoreListener(() -> {
            offset ++ ;
            onDataReady();
        },rc);
    }
}

/*
 * A fragment showing yesterday's gather table. initData creates the list and the adapter with a
 * header row, and initListeners attaches the adapter, adds 2 dp transparent gaps and sets up
 * pull-to-refresh. initView only sends the gather request, whose reply goes to GatherCallback, and
 * every pull runs it again. Resume and pause report the page "昨日简报" to TCAgent.
 */
package com.alderia.cn.module.report;

import android.graphics.Color;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import cn.yby.wanfen.R;

import com.jude.utils.JUtils;
import com.alderia.cn.model.Gather;
import com.alderia.cn.module.base.BaseFragment;
import com.alderia.cn.util.UserSession;
import com.alderia.cn.widget.MyDividerDecoration;
import com.tendcloud.tenddata.TCAgent;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

public class GatherFragment extends BaseFragment {
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.rc)
    RecyclerView rc;
    List<Gather.GatherBean> reports;
    GatherAdapter adapter;

    @Override
    protected void initView() {
        // Because refresh calls this method too, every pull sends a new request with the current
        // session token.
        OkHttpUtils.get().url("https://api.example/api/v5/reports/gather.json").addHeader("Authorization", UserSession.getToken())
                .build().execute(new GatherCallback(this, getActivity()));
    }

    @Override
    protected void initData() {
        reports = new ArrayList<>();
        adapter = new GatherAdapter(reports);
        adapter.openLoadAnimation();
        // The header takes adapter position 0, which moves every data row down by one in
        // GatherAdapter.
        adapter.addHeaderView(View.inflate(getActivity(),R.layout.header_gather,null));
    }

    @Override
    protected void initListeners() {
        rc.setLayoutManager(new LinearLayoutManager(getActivity()));
        MyDividerDecoration divider=new MyDividerDecoration(Color.TRANSPARENT, JUtils.dip2px(2),0,0);
        divider.setDrawHeaderFooter(true);
        rc.addItemDecoration(divider);
        rc.setAdapter(adapter);

        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        // The refresh action only re-sends the request; stopping the spinner is left to the
        // callback.
        swipeRefreshLayout.setOnRefreshListener(()->{
            initView();
        });
        // The spinner is switched on so the first load shows progress.
        swipeRefreshLayout.setRefreshing(true);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_gather;
    }

    @Override
    public void onPause() {
        super.onPause();
        TCAgent.onPageEnd(activity,"昨日简报");
    }

    @Override
    public void onResume() {
        super.onResume();
        TCAgent.onPageStart(activity,"昨日简报");
    }
}

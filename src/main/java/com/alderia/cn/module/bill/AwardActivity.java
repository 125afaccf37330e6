/*
 * Shows the invite records for the current session as a paged list with a header view on top.
 * initData builds the backing list, the adapter, load-more and the header. initView attaches that
 * adapter to the bound RecyclerView and sets up pull-to-refresh. onDataReady sends one page
 * request, whose reply goes to AwardCallback. Because initData passes rc to load-more and initView
 * hands the adapter to rc, views must be bound before initData, and initData must run before
 * initView.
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

import com.alderia.cn.model.Invite;
import com.alderia.cn.module.base.BaseActivity;
import com.alderia.cn.util.UserSession;
import com.tendcloud.tenddata.TCAgent;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

public class AwardActivity extends BaseActivity {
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
    AwardAdapter adapter;
    List<Invite.AwardsBean> awards;
    /**
     * Kept as a field so code outside initHeader can reach the header's count view.
     */
    TextView tvInviteCount;
    @Override
    protected void initView() {
        tv_title_bar.setVisibility(View.VISIBLE);
        tv_title_bar.setText("邀请记录");
        rc.setLayoutManager(new LinearLayoutManager(this));
        rc.setAdapter(adapter);

        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        swipeRefreshLayout.setOnRefreshListener(() -> {
            // A pull restarts paging at offset 0, while load-more adds one per request: after two
            // load-mores offset is 2, and the next pull sets it back to 0.
            offset = 0;
            onDataReady();
        });
        // Only shows the spinner; setRefreshing does not call the refresh listener, so no request
        // starts here.
        swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_award;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Uses the same page name as onPageStart in onResume so the two analytics calls pair up.
        TCAgent.onPageEnd(this, "邀请记录");
    }

    @Override
    protected void onResume() {
        super.onResume();
        TCAgent.onPageStart(this, "邀请记录");
    }

    private void initHeader(){
        View header = View.inflate(this,R.layout.header_bill_invite,null);
        tvInviteCount = header.findViewById(R.id.tv_invite_count);
        // Needs a non-null adapter, which is why initHeader is the last step of initData.
        adapter.addHeaderView(header);
    }
    @Override
    protected void onDataReady() {
        String token = UserSession.getToken() ;
        // Sends offset as a query parameter and the session token as the Authorization header;
        // this activity is handed to AwardCallback for the reply.
        OkHttpUtils.get()
                .url("https://www.service.example/api/eighth/invite.json")
                .addHeader("Authorization",token)
                .addParams("offset",""+offset)
                .build()
                .execute(new AwardCallback(this,this));
    }

    @Override
    protected void initData() {
        awards = new ArrayList<>();
        // The adapter wraps this same list object, so changes to awards become rows once the
        // adapter is notified.
        adapter = new AwardAdapter(awards);
        adapter.openLoadAnimation();
        adapter.setEmptyView(View.inflate(this,R.layout.view_empty,null));
        // Load-more is attached to rc, so rc must already be bound at this point.
        adapter.setOnLoadMoreListener(() -> {
            offset ++ ;
            onDataReady();
        },rc);
        initHeader();
    }
    int offset;
}

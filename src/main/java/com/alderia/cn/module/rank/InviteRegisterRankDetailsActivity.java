/*
 * Shows the user's own invitations as a paged list. initData creates the empty list and the
 * adapter, whose load-more listener fetches the next page, and initView attaches that adapter and
 * sets up pull-to-refresh. Every load goes through onDataReady, which sends the current offset and
 * hands the response to InviteRegisterRankDetailsCallback with this activity.
 */
package com.alderia.cn.module.rank;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.yby.wanfen.R;

import com.jude.utils.JUtils;
import com.alderia.cn.model.Invitation;
import com.alderia.cn.module.base.BaseActivity;
import com.alderia.cn.util.UserSession;
import com.alderia.cn.widget.MyDividerDecoration;
import com.tendcloud.tenddata.TCAgent;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

public class InviteRegisterRankDetailsActivity extends BaseActivity {

    @BindView(R.id.tv_title_bar)
    TextView tv_title_bar;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.rc)
    RecyclerView rc;

    private String token;

    List<Invitation.MyInvitationBean> inviteList; // 邀请注册数据
    InviteRegisterRankDetailsAdapter adapter;

    /**
     * A page index, not an item count: it starts at 0 for the first page, goes up by one per
     * load-more and is set back to 0 on refresh.
     */
    int offset;

    @OnClick(R.id.ll_back_title)
    public void click(View v) {
        switch (v.getId()) {
            case R.id.ll_back_title:
                finish();
                break;
        }
    }

    @Override
    protected void initView() {
        tv_title_bar.setVisibility(View.VISIBLE);
        tv_title_bar.setText("邀请详情");

        // 初始化列表
        rc.setPadding(0, JUtils.dip2px(10), 0, 0);
        rc.setLayoutManager(new LinearLayoutManager(context));
        rc.addItemDecoration(new MyDividerDecoration(0, JUtils.dip2px(1)));
        rc.setAdapter(adapter);

        // 下拉刷新控件
        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        // offset is reset before the request, so a pull always fetches the first page again.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            offset = 0;
            onDataReady();
        });
        // Only shows the spinner; setting refreshing from code does not call the listener above.
        swipeRefreshLayout.setRefreshing(true);
    }


    @Override
    protected void onPause() {
        super.onPause();
        TCAgent.onPageEnd(this, "邀请详情");
    }

    @Override
    protected void onResume() {
        super.onResume();
        TCAgent.onPageStart(this, "邀请详情");
    }

    @Override
    protected void onDataReady() {
        OkHttpUtils
                .get()
                .url("https://www.app.example/api/v6/invites/my_invitation.json")
                .addHeader("Authorization", token)
                .addParams("offset", offset + "")
                .build()
                .execute(new InviteRegisterRankDetailsCallback(this, this));
    }

    @Override
    protected void initData() {
        token = UserSession.getToken();

        // 初始化列表
        inviteList = new ArrayList<>();
        adapter = new InviteRegisterRankDetailsAdapter(inviteList);
        adapter.openLoadAnimation();
        adapter.setEmptyView(View.inflate(this, R.layout.view_empty, null));
        // The increment comes before the request, so the request carries the new page index.
        adapter.setOnLoadMoreListener(() -> {
            offset++;
            onDataReady();
        }, rc);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_list;
    }
}

/*
 * Shows a full-page personal ranking for either the province or a branch, chosen by the boolean
 * "province" intent extra. initData builds the two adapters and inflates a header that holds a
 * five-column top-five grid and the user's own rank row. initView wires the RecyclerViews and
 * pull-to-refresh, and onDataReady sends two GET requests whose responses go to callbacks built
 * with this activity. The main list pages by pageOffset: load-more increments it, and refresh
 * resets it to zero and reissues both requests.
 */
package com.alderia.cn.module.rank;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.yby.wanfen.R;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jude.utils.JUtils;
import com.alderia.cn.util.UserSession;
import com.alderia.cn.model.Rank_Personal;
import com.alderia.cn.module.base.BaseActivity;
import com.alderia.cn.widget.MyDividerDecoration;
import com.tendcloud.tenddata.TCAgent;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

public class PersonalRankActivity extends BaseActivity {

    /**
     * Backs the main vertical list; it owns personalList and carries the header view at position
     * 0.
     */
    PersonalRankAdapter adapter;
    List<Rank_Personal.UsersBean> personalList;
    /**
     * Feeds the five-column grid inside the header, separately from the paged list.
     */
    PersonalRankAdapter_Horizontal horizontalAdapter;
    List<Rank_Personal.UsersBean> horizontalList;
    /**
     * Header views for the signed-in user's own rank row; assigned in setupHeader, so they are
     * null until initData has run.
     */
    SimpleDraweeView avatarView;
    TextView nameView;
    TextView rankView;
    TextView numView;
    private String token;
    private RecyclerView topFiveRecycler;
    /**
     * Selects the company-wide endpoints when true and the department ones when false; read once
     * from the intent.
     */
    private boolean province;
    private String title;
    /**
     * Page index sent as the "offset" query parameter; it starts at 0, grows by one per load-more
     * and is reset on refresh.
     */
    int pageOffset;

    @BindView(R.id.tv_title_bar)
    TextView tv_title_bar;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.rc)
    RecyclerView rc;

    @OnClick({R.id.ll_back_title})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.ll_back_title:
                finish();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_list;
    }

    @Override
    protected void onPause() {
        super.onPause();
        TCAgent.onPageEnd(this, title);
    }

    @Override
    protected void onResume() {
        super.onResume();
        TCAgent.onPageStart(this, title);
    }

    private void setupHeader() {
        // Inflated with a null parent because the adapter hosts it; adding it moves every data row
        // one layout position down.
        View headerView = View.inflate(context, R.layout.header_rank_personal, null);
        topFiveRecycler = headerView.findViewById(R.id.rc_top_five);
        avatarView = headerView.findViewById(R.id.simpleDraweeView);
        nameView = headerView.findViewById(R.id.tv_name);
        rankView = headerView.findViewById(R.id.tv_rank);
        numView = headerView.findViewById(R.id.tv_num);
        adapter.addHeaderView(headerView);
    }

    private void loadMyRanking() {
        // This request sends only the Authorization token, so paging does not change it.
        String url = province ? "https://www.rankapp.example/api/v6/reports/company_my_ranking.json"
                : "https://www.rankapp.example/api/v6/reports/department_my_ranking.json";
        OkHttpUtils.get()
                .url(url)
                .addHeader("Authorization", token)
                .build()
                .execute(new PersonalRankUserCallback(this, context));
    }

    private void loadPersonalRanking() {
        String url = province ? "https://www.rankapp.example/api/v6/reports/company_personal_ranking.json"
                : "https://www.rankapp.example/api/v6/reports/department_personal_ranking.json";
        OkHttpUtils.get()
                .url(url)
                .addHeader("Authorization", token)
                .addParams("offset", "" + pageOffset)
                .build()
                .execute(new PersonalRankCallback(this, context));
    }

    @Override
    protected void onDataReady() {
        // Both requests are sent without waiting for each other, so their callbacks may run in
        // either order.
        loadMyRanking();
        loadPersonalRanking();
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // A missing extra falls back to false, which selects the branch ranking.
        province = intent.getBooleanExtra("province", false);
        if (province) {
            title = "全省个人排名";
        } else {
            title = "分公司个人排名";
        }
        token = UserSession.getToken();
        personalList = new ArrayList<>();
        horizontalList = new ArrayList<>();
        // The adapter holds personalList itself, so callbacks can change that list and then notify
        // the adapter.
        adapter = new PersonalRankAdapter(personalList);
        adapter.openLoadAnimation();
        // Runs when the list is scrolled to its end; because the increment comes before the
        // request, the first extra page asks for offset 1.
        adapter.setOnLoadMoreListener(() -> {
            pageOffset++;
            loadPersonalRanking();
        }, rc);
        horizontalAdapter = new PersonalRankAdapter_Horizontal(horizontalList);
        horizontalAdapter.openLoadAnimation();
        // Must run after the adapter is created, since the header is attached to it, and before
        // initView, which uses topFiveRecycler.
        setupHeader();
    }

    @Override
    protected void initView() {
        tv_title_bar.setVisibility(View.VISIBLE);
        tv_title_bar.setText(title);
        rc.setLayoutManager(new LinearLayoutManager(context));
        rc.addItemDecoration(new MyDividerDecoration(0, JUtils.dip2px(1)));
        rc.setAdapter(adapter);

        // Five equal columns, one per top-five entry, for the podium labels set by the horizontal
        // adapter.
        topFiveRecycler.setLayoutManager(new GridLayoutManager(context, 5));
        topFiveRecycler.setAdapter(horizontalAdapter);

        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        swipeRefreshLayout.setOnRefreshListener(() -> {
            // Reset so the refreshed list starts from the first page before both requests are sent
            // again.
            pageOffset = 0;
            onDataReady();
        });
        // Shows the spinner on entry, before the first data arrives.
        swipeRefreshLayout.setRefreshing(true);
    }
}

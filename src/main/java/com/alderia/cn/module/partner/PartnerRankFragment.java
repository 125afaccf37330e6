/*
 * Shows the partner ranking: a header with the user's avatar, nickname, a number field and a
 * two-tab bar, above a list of rank entries. initData reads the "flag" argument into tabType, then
 * builds the adapter and header, and must run before initListeners, which attaches that adapter to
 * the RecyclerView. Every request is a GET through OkHttpUtils with the session token as the
 * Authorization header. Its response goes to a callback class that is given this fragment.
 * monthSelected decides whether a pull-to-refresh reloads the monthly or the cumulative list; the
 * personal info is reloaded in both cases.
 */
package com.alderia.cn.module.partner;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.yby.wanfen.R;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jude.utils.JUtils;
import com.alderia.cn.util.UserSession;
import com.alderia.cn.model.PartnerRank;
import com.alderia.cn.module.base.BaseFragment;
import com.alderia.cn.widget.MyDividerDecoration;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 合伙人排行
 */
public class PartnerRankFragment extends BaseFragment {

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.rc)
    RecyclerView rc;

    /**
     * Built in initData around rankList, so it is null until initData has run.
     */
    PartnerRankAdapter adapter;
    List<PartnerRank.RankBean> rankList;
    List<PartnerRank.RankBean> monthRanks;
    List<PartnerRank.RankBean> totalRanks;

    private String token;
    /**
     * Stays 0 when there are no arguments; 0 selects the income endpoints and any other value
     * selects the order endpoints.
     */
    int tabType;
    /**
     * Kept as a field, unlike the other header views, so it is reachable after initHeader returns.
     */
    TextView tvNum;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_list;
    }

    @Override
    protected void initView() {
        // Starts with the monthly list, matching monthSelected's initial true and the first tab.
        loadMonthRank();
        loadPartnerInfo();
    }

    @Override
    protected void initData() {
        Bundle bundle = getArguments();
        if(bundle != null){
            // A missing "flag" key gives 0, the income ranking.
            tabType = bundle.getInt("flag", 0);
        }
        token = UserSession.getToken();
        rankList = new ArrayList<>();
        // tabType must be read before this line, since the adapter receives its value once here.
        adapter = new PartnerRankAdapter(rankList, tabType);
        adapter.openLoadAnimation();
        initHeader();
    }

    private void initHeader(){
        View view = View.inflate(activity, R.layout.header_partner_rank, null);
        SimpleDraweeView avatar = view.findViewById(R.id.simpleDraweeView);
        TextView tv_name = view.findViewById(R.id.tv_name);
        tvNum = view.findViewById(R.id.tv_num);
        TabLayout tabLayout = view.findViewById(R.id.tabLayout);

        avatar.setImageURI(UserSession.getAvatar());
        tv_name.setText(UserSession.getNickname());

        tabLayout.addTab(tabLayout.newTab().setText("本月排行"));
        tabLayout.addTab(tabLayout.newTab().setText("累计排行"));
        // The listener gets this fragment, so it can reach the package-visible members such as
        // monthSelected and loadRank.
        tabLayout.addOnTabSelectedListener(new PartnerRankTabListener(this));

        // The header becomes part of the adapter and scrolls with the list rather than staying
        // fixed above it.
        adapter.addHeaderView(view);
    }

    @Override
    protected void initListeners() {
        // Horizontal padding of 13dp on each side, converted to pixels for the current screen
        // density.
        rc.setPadding(JUtils.dip2px(13), 0, JUtils.dip2px(13), 0);
        rc.setLayoutManager(new LinearLayoutManager(activity));
        rc.setAdapter(adapter);
        rc.addItemDecoration(new MyDividerDecoration(0, 1));

        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        swipeRefreshLayout.setOnRefreshListener(() -> {
            // Re-requests only the list for the tab that is currently active, as recorded in
            // monthSelected.
            if(monthSelected){
                loadMonthRank();
            }else{
                loadRank();
            }
            loadPartnerInfo();
        });
        // Shows the spinner for the loads already started. SwipeRefreshLayout does not invoke the
        // OnRefreshListener from setRefreshing, so this issues no extra request.
        swipeRefreshLayout.setRefreshing(true);
    }

    /** 加载个人合作伙伴信息 */
    private void loadPartnerInfo() {
        PartnerRankMeCallback callback = new PartnerRankMeCallback(this, activity);
        OkHttpUtils.get().url("https://www.app.example/api/v6/partners/me.json").addHeader("Authorization", token).build().execute(callback);
    }
    /** 加载当月排行榜的列表 */
    private void loadMonthRank() {
        String url;
        // Example: flag 0 gives month_income.json; flag 1 gives month_orders.json.
        if(tabType == 0){
            url = "https://www.app.example/api/v6/partners/month_income.json";
        }else{
            url = "https://www.app.example/api/v6/partners/month_orders.json";
        }
        PartnerRankListCallback callback = new PartnerRankListCallback(this, activity);
        OkHttpUtils.get().url(url).addHeader("Authorization", token).build().execute(callback);
    }

    /** 是否是本月排行，false为累计排行 */
    boolean monthSelected = true;

    /** 加载累计排行榜的列表 */
    final void loadRank() {
        String url;
        // Uses the same tabType split as loadMonthRank, but with the cumulative income or orders
        // endpoints.
        if(tabType == 0){
            url = "https://www.app.example/api/v6/partners/income.json";
        }else{
            url = "https://www.app.example/api/v6/partners/orders.json";
        }
        PartnerRankAltListCallback callback = new PartnerRankAltListCallback(this, activity);
        OkHttpUtils.get().url(url).addHeader("Authorization", token).build().execute(callback);
    }
}

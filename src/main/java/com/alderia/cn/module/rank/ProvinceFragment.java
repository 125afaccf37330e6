/*
 * Provides an honour-board tab that shows a participation top three, a top-five personal grid and
 * a personal list, for either the province or a branch depending on the "province" argument.
 * initData reads the argument, builds both adapters and inflates the header. initListeners wires
 * the RecyclerViews and pull-to-refresh, and initView sends three GET requests whose callbacks
 * receive this fragment. Tapping either header panel opens the matching full ranking screen with
 * the same scope.
 */
package com.alderia.cn.module.rank;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.yby.wanfen.R;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jude.utils.JUtils;
import com.alderia.cn.util.UserSession;
import com.alderia.cn.model.Rank_Personal;
import com.alderia.cn.module.base.BaseFragment;
import com.alderia.cn.widget.MyDividerDecoration;
import com.zhy.http.okhttp.OkHttpUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class ProvinceFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Holds personalList and carries the header view, so data rows start at layout position 1.
     */
    PersonalRankAdapter personalAdapter;
    List<Rank_Personal.UsersBean> personalList;
    PersonalRankAdapter_Horizontal horizontalAdapter;
    List<Rank_Personal.UsersBean> horizontalList;
    SimpleDraweeView avatarView;
    /**
     * Header text views for the top-three names and counts; found in setupHeader and not filled in
     * this class.
     */
    TextView topNameFirst;
    TextView topNumFirst;
    TextView topNameSecond;
    TextView topNumSecond;
    TextView topNameThird;
    TextView topNumThird;
    TextView nameView;
    TextView rankView;
    TextView numView;
    /**
     * The pattern "#0.00" keeps two decimals and at least one integer digit, so 0.5 becomes
     * "0.50".
     */
    DecimalFormat decimalFormat;
    /**
     * Stays false unless the arguments set it.
     */
    boolean province;
    private String token;
    private RecyclerView topFiveRecycler;

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.rc)
    RecyclerView rc;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_list;
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.ll_rank_one:
                intent = new Intent(activity, CompanyRankActivity.class);
                // The extra is added only when true; PersonalRankActivity reads a missing extra as
                // false, so the branch case is signalled by its absence.
                if (province) {
                    intent.putExtra("province", true);
                }
                startActivity(intent);
                break;
            case R.id.ll_rank_two:
                intent = new Intent(activity, PersonalRankActivity.class);
                if (province) {
                    intent.putExtra("province", true);
                }
                startActivity(intent);
        }
    }

    private void setupHeader() {
        // Inflated with the activity as context and no parent; the fields assigned below are used
        // by initListeners and the callbacks.
        View headerView = View.inflate(activity, R.layout.header_rank, null);
        LinearLayout llRankOne = headerView.findViewById(R.id.ll_rank_one);
        TextView titleOne = headerView.findViewById(R.id.tv_title_one);
        topNameFirst = headerView.findViewById(R.id.tv_top_name_first);
        topNumFirst = headerView.findViewById(R.id.tv_top_num_first);
        topNameSecond = headerView.findViewById(R.id.tv_top_name_second);
        topNumSecond = headerView.findViewById(R.id.tv_top_num_second);
        topNameThird = headerView.findViewById(R.id.tv_top_name_third);
        topNumThird = headerView.findViewById(R.id.tv_top_num_third);
        topNumThird = headerView.findViewById(R.id.tv_top_num_third);

        LinearLayout llRankTwo = headerView.findViewById(R.id.ll_rank_two);
        TextView titleTwo = headerView.findViewById(R.id.tv_title_two);
        topFiveRecycler = headerView.findViewById(R.id.rc_top_five);
        avatarView = headerView.findViewById(R.id.simpleDraweeView);
        nameView = headerView.findViewById(R.id.tv_name);
        rankView = headerView.findViewById(R.id.tv_rank);
        numView = headerView.findViewById(R.id.tv_num);

        // The fragment handles both panels itself and tells them apart by id in onClick.
        llRankOne.setOnClickListener(this);
        llRankTwo.setOnClickListener(this);

        // The panel titles follow the scope, so the same header layout serves both tabs.
        if (province) {
            titleOne.setText("分公司参与率TOP3");
            titleTwo.setText("全省个人排行榜TOP5");
        } else {
            titleOne.setText("部门参与率TOP3");
            titleTwo.setText("分公司个人排行榜TOP5");
        }

        personalAdapter.addHeaderView(headerView);
    }

    private void loadCityRanking() {
        String url = province? "https://www.rankapp.example/api/v6/reports/company_city_ranking.json"
                : "https://www.rankapp.example/api/v6/reports/department_ranking.json";
        OkHttpUtils.get()
                .url(url)
                .addHeader("Authorization", token)
                .build()
                .execute(new ProvinceCompanyRankCallback(this, activity));
    }

    private void loadMyRanking() {
        String url = province? "https://www.rankapp.example/api/v6/reports/company_my_ranking.json"
                : "https://www.rankapp.example/api/v6/reports/department_my_ranking.json";
        OkHttpUtils.get()
                .url(url)
                .addHeader("Authorization", token)
                .build()
                .execute(new MyRankCallback(this, activity));
    }

    private void loadPersonalRanking() {
        // Unlike PersonalRankActivity, this request sends no offset, so only the first page of
        // personal ranks is requested here.
        String url = province? "https://www.rankapp.example/api/v6/reports/company_personal_ranking.json"
                : "https://www.rankapp.example/api/v6/reports/department_personal_ranking.json";
        OkHttpUtils.get()
                .url(url)
                .addHeader("Authorization", token)
                .build()
                .execute(new ProvincePersonalRankCallback(this, activity));
    }

    @Override
    protected void initView() {
        // Called on first display and again by pull-to-refresh, so each refresh requests all three
        // lists; the responses can arrive in any order.
        loadCityRanking();
        loadMyRanking();
        loadPersonalRanking();
    }

    @Override
    protected void initData() {
        Bundle bundle = getArguments();
        // Without arguments the fragment keeps province false and shows the branch scope.
        if (bundle != null) {
            province = bundle.getBoolean("province");
        }
        decimalFormat = new DecimalFormat("#0.00");
        token = UserSession.getToken();
        personalList = new ArrayList<>();
        horizontalList = new ArrayList<>();
        personalAdapter = new PersonalRankAdapter(personalList);
        personalAdapter.openLoadAnimation();
        horizontalAdapter = new PersonalRankAdapter_Horizontal(horizontalList);
        horizontalAdapter.openLoadAnimation();
        // Needs personalAdapter to exist, and assigns topFiveRecycler, which initListeners uses
        // later.
        setupHeader();
    }

    @Override
    protected void initListeners() {
        rc.setLayoutManager(new LinearLayoutManager(activity));
        rc.addItemDecoration(new MyDividerDecoration(0, JUtils.dip2px(1)));
        rc.setAdapter(personalAdapter);

        // Five columns match the top-five grid labelled by the horizontal adapter.
        topFiveRecycler.setLayoutManager(new GridLayoutManager(activity, 5));
        topFiveRecycler.setAdapter(horizontalAdapter);

        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        // A refresh reruns initView's three requests.
        swipeRefreshLayout.setOnRefreshListener(this::initView);
        // Shows the spinner before the first responses arrive.
        swipeRefreshLayout.setRefreshing(true);
    }
}

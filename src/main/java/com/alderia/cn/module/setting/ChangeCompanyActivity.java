/*
 * Lets the user pick a new company through three cascading lists and saves the choice to the
 * server. Each column has its own CompanyAdapter over a list the activity owns, a RecyclerView and
 * a pull-to-refresh layout. onDataReady fetches the top level. A tap in one column stores that
 * row's id and fetches the next column with it as parent_id, and a tap in the third column sends
 * the stored second and third ids in a PUT. Results arrive through CompanyListCallback and its
 * second and third counterparts, each of which is given this activity.
 */
package com.alderia.cn.module.setting;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.yby.wanfen.R;

import com.alderia.cn.model.Company;
import com.alderia.cn.module.base.BaseActivity;
import com.alderia.cn.util.UserSession;
import com.tendcloud.tenddata.TCAgent;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.RequestBody;

public class ChangeCompanyActivity extends BaseActivity {

    @BindView(R.id.tv_title_bar)
    TextView tv_title_bar;
    @BindView(R.id.swipeRefreshLayout_first)
    SwipeRefreshLayout swipeRefreshLayout_first;
    @BindView(R.id.swipeRefreshLayout_second)
    SwipeRefreshLayout swipeRefreshLayout_second;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.rc_first_name)
    RecyclerView rc_first_name;
    @BindView(R.id.rc_second_name)
    RecyclerView rc_second_name;
    @BindView(R.id.rc)
    RecyclerView rc;


    /**
     * The adapters are created in initData and attached in initView, so initData must run first or
     * setAdapter would receive null.
     */
    CompanyAdapter firstAdapter;
    CompanyAdapter secondAdapter;
    CompanyAdapter thirdAdapter;

    /**
     * These lists hold the row data for the three columns. The item-click lambdas read ids from
     * them by position, so each list must hold the rows its adapter shows.
     */
    List<Company.CompaniesBean> firstCompanies;
    List<Company.CompaniesBean> secondCompanies;
    List<Company.CompaniesBean> thirdCompanies;

    /**
     * These are the ids picked in each column. All three start at 0 until a row is tapped, so
     * refreshing the second column before any first-level pick requests parent_id 0.
     */
    int firstId;
    int secondId;
    int thirdId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_company;
    }

    @Override
    protected void initData() {
        firstCompanies = new ArrayList<>();
        secondCompanies = new ArrayList<>();
        thirdCompanies = new ArrayList<>();
        firstAdapter = new CompanyAdapter(firstCompanies);
        secondAdapter = new CompanyAdapter(secondCompanies);
        thirdAdapter = new CompanyAdapter(thirdCompanies);
        firstAdapter.openLoadAnimation();
        secondAdapter.openLoadAnimation();
        thirdAdapter.openLoadAnimation();
        // Each adapter gets its own inflated empty view, because one View instance cannot sit in
        // two parents at once.
        firstAdapter.setEmptyView(View.inflate(this, R.layout.view_empty, null));
        secondAdapter.setEmptyView(View.inflate(this, R.layout.view_empty, null));
        thirdAdapter.setEmptyView(View.inflate(this, R.layout.view_empty, null));
        // A first-level pick loads the second column, which reports to SecondCompanyListCallback.
        firstAdapter.setOnItemClickListener((adapter, view, position) -> {
            firstId = firstCompanies.get(position).getId();
            loadSecondCompanies(firstId);
        });
        // A second-level pick loads the third column, which reports to
        // ThirdCompanyListCallback.
        secondAdapter.setOnItemClickListener((adapter, view, position) -> {
            secondId = secondCompanies.get(position).getId();
            loadThirdCompanies(secondId);
        });
        // Only the second and third ids go into the update; firstId is used just to load the
        // second column.
        thirdAdapter.setOnItemClickListener((adapter, view, position) -> {
            thirdId = thirdCompanies.get(position).getId();
            HashMap<String, String> params = new HashMap<>();
            // The ids become strings by concatenation, so a secondId of 12 and a thirdId of 345
            // send c_s_id=12 and c_t_id=345.
            params.put("c_s_id", secondId + "");
            params.put("c_t_id", thirdId + "");
            updateCompany(params);
        });
    }

    @Override
    protected void initView() {
        tv_title_bar.setVisibility(View.VISIBLE);
        tv_title_bar.setText("切换公司");
        rc_first_name.setLayoutManager(new LinearLayoutManager(this));
        rc_second_name.setLayoutManager(new LinearLayoutManager(this));
        rc.setLayoutManager(new LinearLayoutManager(this));
        rc_first_name.setAdapter(firstAdapter);
        rc_second_name.setAdapter(secondAdapter);
        rc.setAdapter(thirdAdapter);
        swipeRefreshLayout_first.setColorSchemeResources(R.color.colorPrimary);
        swipeRefreshLayout_second.setColorSchemeResources(R.color.colorPrimary);
        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        // Each column's refresh repeats its last load. The first reloads the top level, and the
        // others reuse the parent id stored by the latest tap in the column to their left.
        swipeRefreshLayout_first.setOnRefreshListener(this::loadCompanies);
        swipeRefreshLayout_second.setOnRefreshListener(() -> loadSecondCompanies(firstId));
        swipeRefreshLayout.setOnRefreshListener(() -> loadThirdCompanies(secondId));

    }


    @Override
    protected void onDataReady() {
        loadCompanies();
    }

    /**
     * The top level uses the same endpoint as the deeper columns but without parent_id. Every
     * request here sends the session token in the Authorization header.
     */
    private void loadCompanies() {
        OkHttpUtils
                .get()
                .url("https://www.service.example/api/v6/companies.json")
                .addHeader("Authorization", UserSession.getToken())
                .build()
                .execute(new CompanyListCallback(this, this));
    }

    /**
     * The parameter is a parent id, not a second-level id: passing a firstId of 7 requests the
     * children of company 7 for the second column.
     */
    final void loadSecondCompanies(int second) {
        OkHttpUtils
                .get()
                .url("https://www.service.example/api/v6/companies.json")
                .addHeader("Authorization", UserSession.getToken())
                .addParams("parent_id", second + "")
                .build()
                .execute(new SecondCompanyListCallback(this, this));
    }

    /**
     * This is the same request as loadSecondCompanies, with the second-level id as parent, and it
     * reports to the callback that fills the third column.
     */
    final void loadThirdCompanies(int third) {
        OkHttpUtils
                .get()
                .url("https://www.service.example/api/v6/companies.json")
                .addHeader("Authorization", UserSession.getToken())
                .addParams("parent_id", third + "")
                .build()
                .execute(new ThirdCompanyListCallback(this, this));
    }


    @OnClick(R.id.ll_back_title)
    public void click(View view) {
        switch (view.getId()) {
            case R.id.ll_back_title:
                this.finish();
                break;
        }
    }


    /**
     * Sends every map entry as a form field of a PUT to a URL built from the session user id, and
     * hands the result to SwitchCompanyCallback.
     */
    private void updateCompany(HashMap<String, String> params) {
        String auth = UserSession.getToken();
        String url = "https://www.service.example/api/eighth/users/" + UserSession.getUserId() + ".json";
        FormBody.Builder builder = new FormBody.Builder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            builder.add(entry.getKey(), entry.getValue());
        }
        RequestBody body = builder.build();
        OkHttpUtils
                .put()
                .url(url)
                .addHeader("Authorization", auth)
                .requestBody(body)
                .build()
                .execute(new SwitchCompanyCallback(this, this));
    }

    @Override
    protected void onPause() {
        super.onPause();
        TCAgent.onPageEnd(this, "切换公司");
    }

    @Override
    protected void onResume() {
        super.onResume();
        TCAgent.onPageStart(this, "切换公司");
    }
}

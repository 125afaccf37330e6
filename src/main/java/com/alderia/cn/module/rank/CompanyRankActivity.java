/*
 * Shows a participation-rate ranking for either branch companies or departments; the boolean
 * intent extra "province" picks both the endpoint and the title. initView uses the title and
 * adapter that initData sets, so initData has to run first. Each load goes through onDataReady to
 * loadRanks, and CompanyRankCallback handles the response with this activity.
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
import com.alderia.cn.model.Rank;
import com.alderia.cn.module.base.BaseActivity;
import com.alderia.cn.util.UserSession;
import com.tendcloud.tenddata.TCAgent;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

/*
我的部门_分公司参与率排行榜
 */
public class CompanyRankActivity extends BaseActivity {

    @BindView(R.id.tv_title_bar)
    TextView tv_title_bar;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.rc)
    RecyclerView rc;

    /**
     * getBooleanExtra defaults to false, so an intent without the "province" extra gets the
     * department ranking.
     */
    boolean isProvince;// 排行榜的参数判断是否多个公司的那个
    private String title; // 根据上面的参数决定怎么显示标题

    /**
     * Read once in initData and sent unchanged as the Authorization header on every request.
     */
    private String token;// 读取设置在header上
    /**
     * The same list instance is handed to the adapter in initData, so the adapter draws whatever
     * this list holds once notified.
     */
    List<Rank.CompanyCityRankingBean> rankList; // 数据
    CompanyRankAdapter adapter;

    // 加载参与率排行榜
    private void loadRanks() {
        // 区分是分公司还是部们
        String url = isProvince ? "https://www.app.example/api/v6/reports/company_city_ranking.json" :
                "https://www.app.example/api/v6/reports/department_ranking.json";
        // No offset or page parameter is sent, so each request asks for the whole ranking.
        OkHttpUtils
                .get()
                .url(url)
                .addHeader("Authorization", token)
                .build()
                .execute(new CompanyRankCallback(this, context));
    }

    @OnClick(R.id.ll_back_title)
    public void click(View v) {
        switch (v.getId()) {
            case R.id.ll_back_title:
                finish();
                break;
        }
    }

    @Override
    protected void initData() {
        isProvince = getIntent().getBooleanExtra("province", false);// 获取排行榜的参数
        if (isProvince) {// 根据参数跟新标题
            title = "分公司参与率排名";
        } else {
            title = "部门参与率排名";
        }

        token = UserSession.getToken();

        rankList = new ArrayList<>();
        adapter = new CompanyRankAdapter(rankList);
        adapter.openLoadAnimation();
        adapter.setEmptyView(View.inflate(context, R.layout.view_empty, null));
    }

    @Override
    protected void initView() {
        tv_title_bar.setVisibility(View.VISIBLE);
        tv_title_bar.setText(title);

        // 初始化列表
        rc.setLayoutManager(new LinearLayoutManager(context));
        rc.setPadding(0, JUtils.dip2px(10), 0, 0);
        rc.setAdapter(adapter);


        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        // A pull reloads through onDataReady; without paging there is no offset to reset.
        swipeRefreshLayout.setOnRefreshListener(this::onDataReady);
        // Setting refreshing from code only shows the spinner and does not fire the refresh
        // listener.
        swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    protected void onPause() {
        super.onPause();
        TCAgent.onPageEnd(this, title);// 页面统计
    }

    @Override
    protected void onResume() {
        super.onResume();
        TCAgent.onPageStart(this, title);// 页面统计
    }

    // 请求排行榜数据
    @Override
    protected void onDataReady() {
        loadRanks();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_list;
    }
}

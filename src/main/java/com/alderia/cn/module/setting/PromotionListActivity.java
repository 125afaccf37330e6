/*
 * Lists promotions awaiting review and opens AuditActivity for the one whose manage button is
 * tapped. initData builds the shared promotions list and adapter with a header and an empty view.
 * onResume, pull-to-refresh and load-more all call loadPromotions with the offset field as a page
 * index; resume and refresh reset it to 0 and load-more increments it. Replies go to
 * PromotionListResponseCallback, which is given this activity.
 */
package com.alderia.cn.module.setting;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.yby.wanfen.R;

import com.alderia.cn.model.Promotions;
import com.alderia.cn.module.base.BaseActivity;
import com.alderia.cn.util.UserSession;
import com.tendcloud.tenddata.TCAgent;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

public class PromotionListActivity extends BaseActivity {
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.rc)
    RecyclerView rc;
    @BindView(R.id.tv_title_bar)
    TextView tv_title_bar;

    PromotionAdapter adapter;
    List<Promotions.PromotionsBean> promotions;
    /**
     * Page index sent as the offset query parameter; 0 is the first page, and each load-more adds
     * 1, so two scrolls to the end request offsets 1 and then 2.
     */
    int offset;

    @OnClick(R.id.ll_back_title)
    public void click(View view) {
        switch (view.getId()) {
            case R.id.ll_back_title:
                finish();
                break;
            default:
        }
    }

    @Override
    protected void initView() {
        tv_title_bar.setVisibility(View.VISIBLE);
        tv_title_bar.setText("员工归属调整确认");
        rc.setLayoutManager(new LinearLayoutManager(this));
        // The adapter field must already be set here; setAdapter reads it once, so a null field
        // would leave the list without an adapter.
        rc.setAdapter(adapter);

        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        swipeRefreshLayout.setOnRefreshListener(() -> {
            offset = 0;
            loadPromotions();
        });
        // The spinner is shown up front to cover the load that onResume starts.
        swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    protected void onPause() {
        super.onPause();
        TCAgent.onPageEnd(this, "员工归属调整确认");
    }

    @Override
    protected void onResume() {
        super.onResume();
        TCAgent.onPageStart(this, "员工归属调整确认");
        // Every resume, including a return from AuditActivity, reloads from page 0 instead of
        // continuing from the last offset.
        offset = 0;
        loadPromotions();
    }

    @Override
    protected void onDataReady() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_promotion_list;
    }

    @Override
    protected void initData() {
        promotions = new ArrayList<>();
        adapter = new PromotionAdapter(promotions);
        adapter.openLoadAnimation();
        adapter.setEmptyView(View.inflate(this, R.layout.view_empty, null));
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            Promotions.PromotionsBean promotion = promotions.get(position);
            Intent intent = new Intent(context, AuditActivity.class);
            // The whole bean goes in the "key" extra, which the putExtra overload accepts only
            // because PromotionsBean is Serializable or Parcelable.
            intent.putExtra("key",promotion);
            startActivity(intent);
        });

        addPromotionHeader();

        adapter.setOnLoadMoreListener(() -> {
            // offset is advanced before the request, so the request asks for the page after the
            // last one loaded.
            offset++;
            loadPromotions();
        }, rc);
    }

    //添加header
    private void addPromotionHeader() {
        View header = View.inflate(this, R.layout.header_promotion, null);
        adapter.addHeaderView(header);
    }

    //加载员工归属调整列表
    private void loadPromotions() {
        // Each request carries the current session's Authorization header and the offset as a
        // string parameter.
        OkHttpUtils
                .get()
                .addHeader("Authorization", UserSession.getAuthorization())
                .addParams("offset", offset + "")
                .url("https://www.app-portal.example/api/v5/promotions/pending_review.json")
                .build()
                .execute(new PromotionListResponseCallback(this, this));
    }
}

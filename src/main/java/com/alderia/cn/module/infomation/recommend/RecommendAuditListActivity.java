/*
 * Lists articles that are waiting for recommendation review in a list with pull-to-refresh and
 * load-more. Tapping a row opens RecommendAuditActivity with that row's id and position. Paging is
 * driven by offset: a refresh resets it to 0, load-more adds one, and each request sends it;
 * RecommendAuditListCallback handles the replies. The screen also listens on EventBus for
 * UpdateRecommendEvent and removes the row at the position that the event names.
 */
package com.alderia.cn.module.infomation.recommend;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.yby.wanfen.R;

import com.alderia.cn.model.PostInfo;
import com.alderia.cn.model.event.UpdateRecommendEvent;
import com.alderia.cn.module.base.BaseActivity;
import com.alderia.cn.util.UserSession;
import com.tendcloud.tenddata.TCAgent;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RecommendAuditListActivity extends BaseActivity {

  @BindView(R.id.tv_title_bar)
  TextView tv_title_bar;

  @BindView(R.id.swipeRefreshLayout)
  SwipeRefreshLayout swipeRefreshLayout;

  @BindView(R.id.rc)
  RecyclerView rc;

  List<PostInfo.PostBean> items;
  RecommendAuditAdapter adapter;
  /**
   * Page counter sent as the "offset" parameter. It grows by one for each load-more, not by the
   * number of items.
   */
  int offset;

  @OnClick(R.id.ll_back_title)
  public void click(View v) {
    if (v.getId() == R.id.ll_back_title) {
      finish();
    }
  }

  @Override
  protected void initView() {
    tv_title_bar.setVisibility(View.VISIBLE);
    tv_title_bar.setText("推荐审核");
    rc.setLayoutManager(new LinearLayoutManager(this));
    // The adapter is created in initData, so initData must already have run here, or the list gets
    // a null adapter.
    rc.setAdapter(adapter);
    swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
    swipeRefreshLayout.setOnRefreshListener(() -> {
      // Refresh starts again from the first page.
      offset = 0;
      loadData();
    });
    // Shows the spinner straight away, before the first load finishes.
    swipeRefreshLayout.setRefreshing(true);
  }


  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Registers here and unregisters in onDestroy, so events are delivered only while the activity
    // exists.
    EventBus.getDefault().register(this);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }

  @Override
  protected void onPause() {
    super.onPause();
    TCAgent.onPageEnd(this, "推荐审核");
  }

  @Override
  protected void onResume() {
    super.onResume();
    TCAgent.onPageStart(this, "推荐审核");
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void remove(UpdateRecommendEvent event) {
    int hasPosition = event.getPosition();
    // Position -1, or any position at or beyond the list size, is ignored. For example, with 5
    // items an event for position 5 changes nothing.
    if (hasPosition != -1 && hasPosition < items.size()) {
      items.remove(hasPosition);
      adapter.notifyDataSetChanged();
    }
  }

  @Override
  protected void initData() {
    items = new ArrayList<>();
    adapter = new RecommendAuditAdapter(items);
    adapter.openLoadAnimation();
    adapter.setEmptyView(View.inflate(this, R.layout.view_empty, null));
    adapter.setOnItemClickListener((adapter, view, position) -> {
      PostInfo.PostBean item = items.get(position);
      Intent intent = new Intent(context, RecommendAuditActivity.class);
      intent.putExtra("id", item.getId());
      // The row index travels to the audit screen as the "position" extra.
      intent.putExtra("position", position);
      startActivity(intent);
    });
    // Each load-more asks for the next offset; the listener is attached to rc.
    adapter.setOnLoadMoreListener(() -> {
      offset++;
      loadData();
    }, rc);
  }

  @Override
  protected void loadData() {
    OkHttpUtils.get().url("https://api.server.example/api/v5/articles.json")
        .addParams("offset", offset + "")
        .addHeader("Authorization", UserSession.getAuthorization())
        .build()
        .execute(new RecommendAuditListCallback(RecommendAuditListActivity.this, RecommendAuditListActivity.this));
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_audit_list;
  }

}

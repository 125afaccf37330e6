/*
 * Lists the user's WeChat task history page by page: initView requests the page held in pageIndex,
 * and WXHistoryTaskCallback fills items and drives the adapter's load-more footer. Pull-to-refresh
 * and UpdateHistoryTaskEvent reset pageIndex to 0 before loading, and load-more increments it
 * first. Tapping an entry opens ShareDetailsActivity with that entry.
 */
package com.alderia.cn.module.task;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.yby.wanfen.R;

import com.jude.utils.JUtils;
import com.alderia.cn.model.HistoryTask;
import com.alderia.cn.model.event.UpdateHistoryTaskEvent;
import com.alderia.cn.module.base.BaseFragment;
import com.alderia.cn.util.UserSession;
import com.alderia.cn.widget.MyDividerDecoration;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 微信历史任务
 */

public class WXHistoryTaskFragment extends BaseFragment {

  @BindView(R.id.swipeRefreshLayout)
  SwipeRefreshLayout swipeRefreshLayout;

  @BindView(R.id.rc)
  RecyclerView rc;

  /**
   * Zero-based page number sent as offset; the callback lowers it again when a later page fails.
   */
  int pageIndex;

  /**
   * Shared with the callback, which clears it on page 0 and appends to it for later pages.
   */
  List<HistoryTask.WechatBean> items;

  HistoryTaskAdapter adapter;

  @Override protected int getLayoutId() {
    return R.layout.fragment_list;
  }

  @Override protected void initData() {
    items = new ArrayList<>();
    adapter = new HistoryTaskAdapter(items);
    adapter.openLoadAnimation();
    View emptyView = View.inflate(activity, R.layout.view_empty, null);
    ((TextView) emptyView.findViewById(R.id.tv)).setText("缺了你的参与，朋友圈便少了些许乐趣。");
    adapter.setEmptyView(emptyView);
    adapter.setOnItemClickListener((adapter, view, position) -> {
      HistoryTask.WechatBean wechatBean = items.get(position);
      Intent intent = new Intent(activity, ShareDetailsActivity.class);
      intent.putExtra("key", wechatBean);
      startActivity(intent);
    });
    // pageIndex is raised before the request, e.g. from 0 to 1, so the callback sees the page it
    // is handling.
    adapter.setOnLoadMoreListener(() -> {
      pageIndex++;
      initView();
    }, rc);
  }

  @Override protected void initListeners() {
    rc.setPadding(0, JUtils.dip2px(10f), 0, 0);
    rc.setLayoutManager(new LinearLayoutManager(activity));
    rc.addItemDecoration(new MyDividerDecoration(ContextCompat.getColor(activity, R.color.divider),
        1, JUtils.dip2px(13f), JUtils.dip2px(13f)));
    rc.setAdapter(adapter);
    swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
    // Resetting to page 0 makes the callback clear the list before adding the results.
    swipeRefreshLayout.setOnRefreshListener(() -> {
      pageIndex = 0;
      initView();
    });
    swipeRefreshLayout.setRefreshing(true);
  }

  @Override protected void initView() {
    // The user id goes into the path and the page number into offset, e.g. the third page sends
    // offset 2.
    String token = UserSession.getUserId();
    String authorization = UserSession.getAuthorization();
    String url = "https://www.api.example/api/eighth/users/" + token + "/wechat.json";
    OkHttpUtils.get()
        .url(url)
        .addParams("offset", "" + pageIndex)
        .addHeader("Authorization", authorization)
        .build()
        .execute(new WXHistoryTaskCallback(this, getActivity()));
  }

  @Override public void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }

  @Override public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Guarded because onViewCreated may run again for the same fragment and EventBus rejects a
    // second register; onDestroy unregisters once.
    if (!EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().register(this);
    }
  }

  /**
   * Delivered on the main thread, this reloads from page 0.
   */
  @Subscribe(threadMode = ThreadMode.MAIN) public void update(UpdateHistoryTaskEvent event) {
    pageIndex = 0;
    initView();
  }
}

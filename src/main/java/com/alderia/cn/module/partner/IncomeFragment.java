/*
 * Shows a paged list of partner orders for one price type, with pull-to-refresh and load-more.
 * initData builds the adapter over the orders list, and initListeners reads the price type and
 * attaches the RecyclerView. initView sends the request for the current page, and
 * IncomeListCallback receives the result. Refresh and load-more both adjust pageOffset, then reuse
 * initView.
 */
package com.alderia.cn.module.partner;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.yby.wanfen.R;

import com.jude.utils.JUtils;
import com.alderia.cn.module.base.BaseFragment;
import com.alderia.cn.model.PartnerOrders;
import com.alderia.cn.util.UserSession;
import com.alderia.cn.widget.MyItemDecoration;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

public class IncomeFragment extends BaseFragment {

  @BindView(R.id.rc)
  RecyclerView rc;
  @BindView(R.id.swipeRefreshLayout)
  SwipeRefreshLayout swipeRefreshLayout;


  /**
   * This is the same list instance the adapter was created with, so changes to it show through the
   * adapter.
   */
  List<PartnerOrders.PartnerOrdersBean> orders;

  PartnerIncomeAdapter adapter;

  /**
   * Read from the "price_type" argument; it stays 0 when no arguments are set.
   */
  private int priceType;
  /**
   * Sent as the offset parameter. Refresh sets it to 0 and each load-more adds one, so after two
   * load-mores the request carries offset 2.
   */
  int pageOffset;

  @Override
  protected void initView() {
    // Each call sends the user id, token, price type and offset current at the moment of the call.
    OkHttpUtils
        .get()
        .url("https://www.partner-app.example/api/v5/users/" + (UserSession.getUserId())
            + "/partner_orders.json")
        .addHeader("Authorization", UserSession.getToken())
        .addParams("price_type", priceType + "")
        .addParams("offset", pageOffset + "")
        .build()
        .execute(new IncomeListCallback(this, activity));

  }

  @Override
  protected void initData() {
    orders = new ArrayList<>();
    adapter = new PartnerIncomeAdapter(orders);
    adapter.openLoadAnimation();
    View view = View.inflate(activity, R.layout.view_empty, null);
    TextView tv = view.findViewById(R.id.tv);
    tv.setText("暂无好友办理，佣金正在等你");
    adapter.setEmptyView(view);
    // The offset is incremented before the fetch, so the next request asks for the following
    // offset.
    adapter.setOnLoadMoreListener(() -> {
      pageOffset++;
      initView();
    }, rc);
  }

  @Override
  protected void initListeners() {
    if (getArguments() != null) {
      priceType = getArguments().getInt("price_type");
    }
    rc.setLayoutManager(new LinearLayoutManager(activity));
    MyItemDecoration itemDecoration = new MyItemDecoration(0, JUtils.dip2px(8), 0, 0);
    rc.addItemDecoration(itemDecoration);
    rc.setAdapter(adapter);
    swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
    swipeRefreshLayout.setOnRefreshListener(() -> {
      pageOffset = 0;// 第一页
      initView();
    });
    // Shows the spinner at once; setRefreshing does not itself call the refresh listener.
    swipeRefreshLayout.setRefreshing(true);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_income;
  }
}

/*
 * Shows one tab's orders in a RecyclerView with pull-to-refresh and load-more paging. Every load
 * goes through loadOrders, which sends the current page as the offset and the tab's status taken
 * from the fragment arguments; OrderListFragmentCallback receives the response. page is shared
 * state: resume and pull-to-refresh reset it to 0, and load-more increments it before fetching.
 * Tapping a row opens OrderStatusActivity with the order object itself.
 */
package com.alderia.cn.module.mall;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.yby.wanfen.R;

import com.jude.utils.JUtils;
import com.alderia.cn.util.UserSession;
import com.alderia.cn.model.Order;
import com.alderia.cn.module.base.BaseFragment;
import com.alderia.cn.widget.MyDividerDecoration;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 不同状态的订单
 *
 */
public class OrderListFragment extends BaseFragment {

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.rc)
    RecyclerView rc;

    /**
     * 加载第几页
     */
    int page;

    OrderAdapter adapter;

    /**
     * 订单
     */
    List<Order.OrderBean> orders;

    /**
     * 加载订单列表
     */
    private void loadOrders() {
        Bundle arguments = getArguments();
        // With no arguments the status stays 0, the same value the 待付款 tab uses.
        int status = 0;
        if (arguments != null) {
            status = arguments.getInt("status");
        }
        String statusName;
        // The all-orders tab (-1) sends its value under the key s, and every other tab uses
        // status; for example, tab 2 sends status=1.
        if (status == -1) {
            statusName = "s";
        } else {
            statusName = "status";
        }
        String url = "https://www.orders-service.example/api/eighth/users/" + UserSession.getUserId() + "/orders.json";
        String Authorization = UserSession.getAuthorization();
        OkHttpUtils.get().url(url)
                .addHeader("Authorization", Authorization)
                .addParams("offset", page + "")
                .addParams(statusName, status + "")
                .build().execute(new OrderListFragmentCallback(this, activity));
    }

    @Override
    protected void initData() {
        orders = new ArrayList<>();
        adapter = new OrderAdapter(orders);
        adapter.openLoadAnimation();
        View emptyView = View.inflate(activity, R.layout.view_empty, null);
        TextView tv = emptyView.findViewById(R.id.tv);
        tv.setText("再忙，也要买点什么犒赏自己");
        adapter.setEmptyView(emptyView);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // this.adapter is needed because the lambda's first parameter shadows the field.
            Order.OrderBean item = this.adapter.getItem(position);
            // 跳转到订单详情
            Intent intent = new Intent(activity, OrderStatusActivity.class);
            // The order goes across as a Serializable extra under key. OrderStatusActivity reads
            // that extra back and uses it to decide whether to fetch details.
            intent.putExtra("key", item);
            startActivity(intent);
        });
        // Registered with rc, so the adapter calls this as the list nears its end. page moves
        // forward before the request is sent.
        adapter.setOnLoadMoreListener(() -> {
            // 下一页数据
            page++;
            loadOrders();
        }, rc);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initListeners() {
        rc.setLayoutManager(new LinearLayoutManager(activity));
        MyDividerDecoration decoration = new MyDividerDecoration(0, JUtils.dip2px(10), 0, 0);
        rc.addItemDecoration(decoration);
        // Attaches the adapter that initData built.
        rc.setAdapter(adapter);
        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        swipeRefreshLayout.setOnRefreshListener(() -> {
            // 加载第一页数据
            page = 0;
            loadOrders();
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_list;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to the fragment shows the spinner and reloads from the first page.
        swipeRefreshLayout.setRefreshing(true);
        page = 0;
        loadOrders();
    }
}

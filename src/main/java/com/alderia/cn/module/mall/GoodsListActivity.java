/*
 * Shows one category's goods in a pull-to-refresh list with load-more paging. A fresh load resets
 * offset to 0, clears the special flag and fetches malls.json with a first-page callback. Each
 * load-more step raises offset and fetches either the same category or the special goods with an
 * appending callback. The fields offset, cateId and specialLoaded are the state these requests
 * share, and they are read when each request is built.
 */
package com.alderia.cn.module.mall;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.yby.wanfen.R;

import com.alderia.cn.model.Malls;
import com.alderia.cn.module.base.BaseActivity;
import com.alderia.cn.widget.MyDividerDecoration;
import com.jude.utils.JUtils;
import com.tendcloud.tenddata.TCAgent;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The goods of one category (extra "cate_id", title from "name"), paged by offset. Category 5
 * goes on with the special goods once its own goods run out on the first page.
 */
public class GoodsListActivity extends BaseActivity {

    @BindView(R.id.tv_title_bar)
    TextView tv_title_bar;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.rc)
    RecyclerView rc;

    /** The page index sent as offset; 0 is a fresh load. */
    int offset;
    /**
     * Category from the "cate_id" extra, or 0 when the extra is missing; it is sent as the
     * category parameter of every malls.json request.
     */
    int cateId;
    /** Set once category 5 switched to the special goods; later pages come from there. */
    boolean specialLoaded;
    /**
     * Passed to the adapter and indexed by the click listener with the clicked position, so both
     * must refer to this same list.
     */
    List<Malls.MallsBean> mallList;
    GoodsListAdapter adapter;
    private String name;

    @OnClick(R.id.ll_back_title)
    public void click() {
        finish();
    }

    /**
     * The callback is chosen by offset: 0 gets GoodsListLoadCallback for a first page, and any
     * other offset gets GoodsListMoreCallback. offset must therefore be set before this runs.
     */
    private void loadGoods() {
        OkHttpUtils.get().url("https://www.mall-api.example/api/eighth/malls.json")
                .addParams("category", "" + cateId)
                .addParams("offset", "" + offset)
                .build()
                .execute(offset == 0 ? new GoodsListLoadCallback(this, this) : new GoodsListMoreCallback(this, this));
    }

    /** A page of the special goods, appended to the (already cleared) list. */
    void loadSpecialGoods() {
        // Unlike loadGoods, it sends no category and always uses the appending callback, even when
        // offset is 0.
        OkHttpUtils.get().url("https://www.mall-api.example/api/eighth/malls/special.json")
                .addParams("offset", "" + offset)
                .build()
                .execute(new GoodsListMoreCallback(this, this));
    }

    /**
     * Clearing specialLoaded here sends a later load-more back to the category's own goods until
     * the flag is set again.
     */
    private void refresh() {
        offset = 0;
        specialLoaded = false;
        loadGoods();
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        cateId = intent.getIntExtra("cate_id", 0);
        name = intent.getStringExtra("name");
        mallList = new ArrayList<>();
        adapter = new GoodsListAdapter(mallList);
        adapter.openLoadAnimation();
        View emptyView = View.inflate(context, R.layout.view_empty, null);
        TextView tv = emptyView.findViewById(R.id.tv);
        tv.setText("暂无商品");
        adapter.setEmptyView(emptyView);
        adapter.setOnItemClickListener((a, view, position) -> {
            Intent details = new Intent(context, GoodsDetailsActivity.class);
            details.putExtra("id", mallList.get(position).getId());
            startActivity(details);
        });
    }

    @Override
    protected void initView() {
        // Uses name and adapter from initData, so initData must have run first.
        tv_title_bar.setVisibility(View.VISIBLE);
        tv_title_bar.setText(name);
        rc.setLayoutManager(new LinearLayoutManager(this));
        rc.addItemDecoration(new MyDividerDecoration(0, JUtils.dip2px(3.0F), 0, 0));
        rc.setAdapter(adapter);
        // Trace: after a fresh load at offset 0, reaching the end sets offset to 1 and requests
        // page 1 of the category, or of the special goods once specialLoaded is true.
        adapter.setOnLoadMoreListener(() -> {
            offset++;
            if (specialLoaded) {
                loadSpecialGoods();
            } else {
                loadGoods();
            }
        }, rc);
        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        swipeRefreshLayout.setOnRefreshListener(this::refresh);
    }

    @Override
    protected void onDataReady() {
        // Shows the spinner itself because refresh(), which is shared with the swipe gesture, does
        // not.
        swipeRefreshLayout.setRefreshing(true);
        refresh();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The page name must match the one in onResume so the start and end events pair up.
        TCAgent.onPageEnd(this, "商品列表");
    }

    @Override
    protected void onResume() {
        super.onResume();
        TCAgent.onPageStart(this, "商品列表");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_list;
    }
}

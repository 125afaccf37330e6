package com.alderia.cn.module.mall;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.yby.wanfen.R;

import com.alderia.cn.model.HotGoods;
import com.alderia.cn.model.Malls;
import com.alderia.cn.module.base.BaseFragment;
import com.alderia.cn.widget.SectionSpaceDecoration;
import com.jude.rollviewpager.RollPagerView;
import com.jude.utils.JUtils;
import com.tendcloud.tenddata.TCAgent;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 商城: banner goods over the hot goods of categories 2 to 4, each under its own header. The
 * header block (banner and category entries) scrolls with the list, and the title bar fades in
 * as the list scrolls.
 */
public class MallFragment extends BaseFragment {

    /** Category names by number; the first hot section has an empty header label. */
    static final String[] CATEGORY_NAMES = {"热门推荐", "热门推荐", "实物好礼", "虚拟卡券", "话费流量", "特惠专区"};

    @BindView(R.id.ll_title)
    LinearLayout ll_title;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.rc)
    RecyclerView rc;
    @BindView(R.id.ll_header)
    LinearLayout ll_header;
    @BindView(R.id.rollPagerView)
    RollPagerView rollPagerView;

    List<Malls.MallsBean> mallList;
    MallBannerAdapter bannerAdapter;
    List<HotGoods> hotGoodsList;
    MallHotGoodsAdapter hotGoodsAdapter;

    static String categoryName(String header) {
        try {
            return CATEGORY_NAMES[Integer.parseInt(header)];
        } catch (RuntimeException e) {
            return CATEGORY_NAMES[0];
        }
    }

    @OnClick({R.id.tv_cate_2, R.id.tv_cate_3, R.id.tv_cate_4, R.id.tv_cate_5})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.tv_cate_2:
                openGoodsList(2);
                break;
            case R.id.tv_cate_3:
                openGoodsList(3);
                break;
            case R.id.tv_cate_4:
                openGoodsList(4);
                break;
            case R.id.tv_cate_5:
                openGoodsList(5);
                break;
        }
    }

    private void openGoodsList(int cateId) {
        TCAgent.onEvent(activity, "商城", CATEGORY_NAMES[cateId]);
        Intent intent = new Intent(activity, GoodsListActivity.class);
        intent.putExtra("cate_id", cateId);
        intent.putExtra("name", CATEGORY_NAMES[cateId]);
        startActivity(intent);
    }

    private void openGoods(int id) {
        Intent intent = new Intent(activity, GoodsDetailsActivity.class);
        intent.putExtra("id", id);
        startActivity(intent);
    }

    private void loadBanner() {
        OkHttpUtils.get().url("https://www.mall-api.example/api/eighth/malls/banners.json")
                .build()
                .execute(new MallGoodsListCallback(this, activity));
    }

    private void loadHotGoods() {
        OkHttpUtils.get().url("https://www.mall-api.example/api/eighth/malls/hot.json")
                .build()
                .execute(new MallHotGoodsCallback(this, activity));
    }

    /** First page of one category; its callback chains to the next category. */
    void loadGoodsByCate(int cateId) {
        OkHttpUtils.get().url("https://www.mall-api.example/api/eighth/malls.json")
                .addParams("category", "" + cateId)
                .addParams("offset", "0")
                .build()
                .execute(new MallHotGoodsPageCallback(this, activity, cateId));
    }

    @Override
    protected void initData() {
        mallList = new ArrayList<>();
        bannerAdapter = new MallBannerAdapter(rollPagerView, mallList);
        bannerAdapter.setOnItemClickListener(position -> openGoods(mallList.get(position).getId()));
        hotGoodsList = new ArrayList<>();
        hotGoodsAdapter = new MallHotGoodsAdapter(hotGoodsList);
        hotGoodsAdapter.setOnItemClickListener((adapter, view, position) -> {
            // A goods row opens its details; a category header (not the first, unlabelled one)
            // opens that category's list.
            HotGoods item = hotGoodsList.get(position);
            if (!item.isHeader) {
                openGoods(item.t.getId());
            } else if (!"".equals(item.header)) {
                openGoodsList(Integer.parseInt(item.header));
            }
        });
    }

    @Override
    protected void initListeners() {
        rollPagerView.setAdapter(bannerAdapter);
        rc.setLayoutManager(new GridLayoutManager(activity, 2));
        rc.addItemDecoration(new SectionSpaceDecoration(JUtils.dip2px(5)));
        // The header block is laid out in the fragment's layout so it is bound with the rest, and
        // moves into the list here so it scrolls with the goods.
        hotGoodsAdapter.addHeaderView(ll_header);
        rc.setAdapter(hotGoodsAdapter);
        rc.addOnScrollListener(new MallScrollListener(this));
        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        swipeRefreshLayout.setOnRefreshListener(() -> {
            loadBanner();
            loadHotGoods();
        });
    }

    @Override
    protected void initView() {
        swipeRefreshLayout.setRefreshing(true);
        loadBanner();
        loadHotGoods();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mall;
    }
}

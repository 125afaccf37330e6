/*
 * Shows one goods item and starts its order. initData takes the id from the intent and ties the
 * image list to a banner adapter on rollPagerView. initView sets both titles and hides both buy
 * cards. onDataReady then requests the item by id. click(View) opens the order list, the login
 * screen or OrderActivity. onResume and onPause bracket a TCAgent page view.
 */
package com.alderia.cn.module.mall;

import android.content.Intent;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.yby.wanfen.R;

import com.alderia.cn.model.Mall;
import com.alderia.cn.module.base.BaseActivity;
import com.alderia.cn.module.launch.LoginActivity;
import com.alderia.cn.util.ToastUtils;
import com.alderia.cn.util.UserSession;
import com.jude.rollviewpager.RollPagerView;
import com.tendcloud.tenddata.TCAgent;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品详情: one goods item by extra "id" (int). Its images, price, quota, stock, sale status and
 * HTML detail come from GoodsDetailsResponseCallback, which also fills the fields handed on to
 * the order screen.
 */
public class GoodsDetailsActivity extends BaseActivity {

    @BindView(R.id.tv_title_bar)
    TextView tv_title_bar;
    @BindView(R.id.tv_title_bar_right)
    TextView tv_title_bar_right;
    @BindView(R.id.rollPagerView)
    RollPagerView rollPagerView;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_xg)
    TextView tv_xg;
    @BindView(R.id.tv_sy)
    TextView tv_sy;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_price_type)
    TextView tv_price_type;
    @BindView(R.id.tv_zy)
    TextView tv_zy;
    @BindView(R.id.tv_fw)
    TextView tv_fw;
    @BindView(R.id.tv_psfw)
    TextView tv_psfw;
    @BindView(R.id.tv_wxts)
    TextView tv_wxts;
    @BindView(R.id.tv_nogoods)
    TextView tv_nogoods;
    @BindView(R.id.iv_zfb)
    View iv_zfb;
    @BindView(R.id.iv_yzf)
    View iv_yzf;
    @BindView(R.id.iv_by)
    View iv_by;
    @BindView(R.id.cv_buy)
    CardView cv_buy;
    @BindView(R.id.cv_nogoods)
    CardView cv_nogoods;
    @BindView(R.id.webView)
    WebView webView;

    /**
     * name, icon, alipay, identified and mallId are not set in this class; they stay null, false
     * or 0 until filled, and go unchanged to OrderActivity.
     */
    String name;
    String icon;
    /** The price as shown (formatted by currency). */
    String price;
    /** 元 for 人民币, else the currency name (金币, 积分). */
    String priceType;
    boolean alipay;
    boolean identified;
    int mallId;
    /** Stock left: count minus orders. */
    int surplus;
    /** 0 means no per-person limit. */
    int quota;

    /**
     * The id from the intent, used only in the request URL; mallId is the value sent on to the
     * order screen.
     */
    private int id;
    private List<String> images;
    private GoodsDetailsBannerAdapter bannerAdapter;

    @OnClick({R.id.ll_back_title, R.id.cv_buy, R.id.tv_title_bar_right})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.ll_back_title:
                finish();
                break;
            case R.id.tv_title_bar_right:
                // A logged-out user is sent to login instead of the order list.
                startActivity(new Intent(context, UserSession.isLoggedIn() ? OrderListActivity.class : LoginActivity.class));
                break;
            case R.id.cv_buy:
                // The event is recorded before the login check, so taps by logged-out users are
                // counted too.
                TCAgent.onEvent(context, "商品详情", "立即兑换");
                if (!UserSession.isLoggedIn()) {
                    startActivity(new Intent(context, LoginActivity.class));
                    break;
                }
                // The order screen reads the price as a number, so an item whose price has not
                // loaded, or has none, is not ordered.
                if (TextUtils.isEmpty(price)) {
                    ToastUtils.show(context, "数据异常");
                    break;
                }
                // The extras carry the loaded item as shown, with price and price_type as text.
                Intent intent = new Intent(context, OrderActivity.class);
                intent.putExtra("id", mallId);
                intent.putExtra("name", name);
                intent.putExtra("icon", icon);
                intent.putExtra("quota", quota);
                intent.putExtra("surplus", surplus);
                intent.putExtra("price", price);
                intent.putExtra("price_type", priceType);
                intent.putExtra("alipay", alipay);
                intent.putExtra("identified", identified);
                startActivity(intent);
                break;
        }
    }

    /** The goods' HTML description as a page that fits the screen width. */
    String buildDetailHtml(Mall.MallBean mallBean) {
        // A null description gives an empty body; the viewport tag and the img rule keep wide
        // pictures within the screen width.
        String descript = mallBean.getDescript() == null ? "" : mallBean.getDescript();
        return "<html><head><meta name=\"viewport\" content=\"width=device-width,initial-scale=1\">"
                + "<style>img{max-width:100%;height:auto}body{margin:8px}</style></head><body>"
                + descript + "</body></html>";
    }

    /** The banner shows the goods' pictures, or its icon when it has none. */
    void setImages(Mall.MallBean mallBean) {
        // Cleared first, so a second response replaces the pictures instead of adding to them.
        images.clear();
        List<Mall.MallBean.MallimagesBean> list = mallBean.getMallimages();
        if (list != null) {
            for (Mall.MallBean.MallimagesBean image : list) {
                images.add(image.getPicture());
            }
        }
        // With no pictures, the icon fills a single slot so the banner still has one entry.
        if (images.isEmpty()) {
            images.add(mallBean.getIcon());
        }
        bannerAdapter.notifyDataSetChanged();
    }

    private void loadDetails() {
        // No Authorization header is sent; an id of 0, from a missing extra, is requested as it
        // is.
        OkHttpUtils.get().url("https://www.mall-api.example/api/eighth/malls/" + id + ".json")
                .build()
                .execute(new GoodsDetailsResponseCallback(this, this));
    }

    @Override
    protected void initData() {
        // A missing extra gives 0.
        id = getIntent().getIntExtra("id", 0);
        // The adapter holds this same list, so setImages changes it in place and then notifies;
        // rollPagerView must already be bound at this point.
        images = new ArrayList<>();
        bannerAdapter = new GoodsDetailsBannerAdapter(rollPagerView, images);
    }

    @Override
    protected void initView() {
        tv_title_bar.setVisibility(View.VISIBLE);
        tv_title_bar.setText("商品详情");
        tv_title_bar_right.setVisibility(View.VISIBLE);
        tv_title_bar_right.setText("我的订单");
        rollPagerView.setAdapter(bannerAdapter);
        // Nothing is offered until the details have come.
        cv_buy.setVisibility(View.GONE);
        cv_nogoods.setVisibility(View.GONE);
    }

    @Override
    protected void onDataReady() {
        loadDetails();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Ending the page here, paired with onPageStart in onResume under the same name, makes
        // each visible stretch count as one page view.
        TCAgent.onPageEnd(this, "商品详情");
    }

    @Override
    protected void onResume() {
        super.onResume();
        TCAgent.onPageStart(this, "商品详情");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_details;
    }
}

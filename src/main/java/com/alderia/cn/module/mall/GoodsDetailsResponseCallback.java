/*
 * Handles the goods-detail response: it parses the body into a Mall, copies the item's fields into
 * the activity's state, and fills the name, limit, stock, price, detail page, badges and buy
 * panel. The progress dialog opened in onBefore is closed at the start of onResponse. A body that
 * can't be parsed, or one without an item, leaves every view as it was.
 */
package com.alderia.cn.module.mall;

import android.content.Context;
import android.view.View;

import cn.yby.wanfen.R;

import com.alibaba.fastjson.JSON;
import com.alderia.cn.callback.ApiCallback;
import com.alderia.cn.model.Mall;
import com.alderia.cn.util.LogUtil;
import com.alderia.cn.widget.ProgressDialog;

import java.text.DecimalFormat;

import okhttp3.Request;

class GoodsDetailsResponseCallback extends ApiCallback {

    final GoodsDetailsActivity activity;

    GoodsDetailsResponseCallback(GoodsDetailsActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onResponse(String response, int id) {
        super.onResponse(response, id);
        // Closed before parsing, so the dialog ends even when the body is unusable.
        ProgressDialog.getInstance().stopProgressDialog();
        Mall mall = null;
        try {
            // A parse failure is only logged; mall stays null and nothing below runs.
            mall = JSON.parseObject(response, Mall.class);
        } catch (Exception e) {
            LogUtil.debug(e.toString());
        }
        if (mall != null) {
            final Mall.MallBean mallBean = mall.getMall();
            if (mallBean != null) {
                activity.name = mallBean.getName();
                activity.alipay = mallBean.isAlipay();
                activity.identified = mallBean.isIdentified();
                activity.icon = mallBean.getIcon();
                activity.mallId = mallBean.getId();

                int count = mallBean.getCount();
                int order_count = mallBean.getOrder_count();
                // The stock left for sale: count 50 and order_count 12 give 38. It goes negative
                // if more were ordered than stocked.
                activity.surplus = count - order_count;

                String sy = String.format(activity.getString(R.string.convert_goods_info),
                        order_count, activity.surplus);

                activity.tv_name.setText(activity.name);
                activity.quota = mallBean.getQuota();
                // A quota of 0 shows no limit text; any other value fills the limit line.
                if (activity.quota != 0) {
                    activity.tv_xg.setText(String.format(activity.getString(R.string.quota_goods), activity.quota));
                } else {
                    activity.tv_xg.setText("");
                }
                activity.tv_sy.setText(sy);

                String priceType = mallBean.getCurrency();
                // The currency 人民币 keeps two decimals, and any other currency shows a whole
                // number. DecimalFormat rounds half-even, so 12.5 shows as 12.50 or 12, while 13.5
                // shows as 13.50 or 14.
                DecimalFormat format = "人民币".equals(priceType)
                        ? new DecimalFormat("#0.00")
                        : new DecimalFormat("#0");

                // A price that is missing or not a number leaves the price text empty.
                try {
                    activity.price = format.format(Float.parseFloat(mallBean.getPrice()));
                } catch (NumberFormatException | NullPointerException e) {
                    LogUtil.debug(e.toString());
                    activity.price = "";
                }
                activity.tv_price.setText(activity.price);

                String html = activity.buildDetailHtml(mallBean);
                // The page is loaded as UTF-8 HTML with no base URL, and only when the web view
                // exists.
                if (activity.webView != null) {
                    activity.webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
                }

                // Both payment badges are hidden together. Nothing here shows them again, so a
                // badge that was hidden stays hidden.
                if (!activity.alipay) {
                    activity.iv_zfb.setVisibility(View.GONE);
                    activity.iv_yzf.setVisibility(View.GONE);
                }

                // A non-zero express id hides the badge; a zero id leaves it as it was.
                if (mallBean.getExpress_id() != 0) {
                    activity.iv_by.setVisibility(View.GONE);
                }

                activity.setImages(mallBean);

                // 人民币 is shown as the unit 元; any other currency name is shown as it stands.
                activity.priceType = "人民币".equals(priceType) ? "元" : priceType;
                activity.tv_price_type.setText(activity.priceType);

                activity.tv_zy.setText(mallBean.getAbstractX());
                activity.tv_fw.setText(mallBean.getService());
                activity.tv_psfw.setText(mallBean.getDistribution());
                activity.tv_wxts.setText(mallBean.getPrompt());

                // Buying is offered only while the status is 销售中 and stock remains. Otherwise the
                // status text itself fills the sold-out panel, so count 10 with order_count 10
                // shows that panel even while the item is on sale.
                if ("销售中".equals(mallBean.getSale_status())
                        && count > order_count) {
                    activity.cv_buy.setVisibility(View.VISIBLE);
                    activity.cv_nogoods.setVisibility(View.GONE);
                } else {
                    activity.cv_buy.setVisibility(View.GONE);
                    activity.cv_nogoods.setVisibility(View.VISIBLE);
                    activity.tv_nogoods.setText(mallBean.getSale_status());
                }
            }
        }
    }

    @Override
    public void onBefore(Request request, int id) {
        super.onBefore(request, id);
        // Opened with the activity's context before the request is sent; onResponse closes it.
        ProgressDialog.getInstance().startProgressDialog(activity.context);
    }
}

/*
 * Loads goods details by id, then checks what the screen shows and what buying sends on. The buy
 * button appears only after the details have loaded, so the test waits on it before reading any
 * text. Buying forwards the loaded fields to the order form as the same nine extras that
 * MallTestBase.orderIntent builds. Sold-out goods show a status card in place of the buy button.
 */
package com.alderia.cn.module.mall;

import android.content.Intent;
import android.view.View;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class GoodsDetailsTest extends MallTestBase {

    @Test
    public void detailsShowTheGoodsAndBuyingOpensTheOrderForm() {
        signIn("13800000001");
        GoodsDetailsActivity a = start(GoodsDetailsActivity.class, new Intent().putExtra("id", 1));
        waitFor(() -> a.cv_buy.getVisibility() == View.VISIBLE);
        assertEquals("蓝牙耳机", a.tv_name.getText().toString());
        assertEquals("每人限购2件", a.tv_xg.getText().toString());
        // Ten exchanged and forty left; the forty comes back below as the order form's surplus
        // extra.
        assertEquals("已兑换10件 剩余40件", a.tv_sy.getText().toString());
        assertEquals("59.90", a.tv_price.getText().toString());
        assertEquals("元", a.tv_price_type.getText().toString());
        assertEquals(View.GONE, a.iv_by.getVisibility());        // has a shipping fee
        assertEquals(View.VISIBLE, a.iv_zfb.getVisibility());
        // The banner holds two images for these goods.
        assertEquals(2, ((GoodsDetailsBannerAdapter) a.rollPagerView.getViewPager().getAdapter()).getRealCount());

        click(a.cv_buy);
        Intent order = next(a);
        assertEquals(OrderActivity.class.getName(), order.getComponent().getClassName());
        assertEquals(1, order.getIntExtra("id", 0));
        assertEquals("蓝牙耳机", order.getStringExtra("name"));
        assertEquals(2, order.getIntExtra("quota", 0));
        assertEquals(40, order.getIntExtra("surplus", 0));
        assertEquals("59.90", order.getStringExtra("price"));
        assertEquals("元", order.getStringExtra("price_type"));
        assertTrue(order.getBooleanExtra("alipay", false));
        assertEquals(false, order.getBooleanExtra("identified", true));
        assertEquals("http://img.mall.example/goods/1.png", order.getStringExtra("icon"));
    }

    @Test
    public void soldOutGoodsShowTheirStatusInsteadOfBuying() {
        // No sign-in here: the sold-out card is reached without a session.
        GoodsDetailsActivity a = start(GoodsDetailsActivity.class, new Intent().putExtra("id", 6));
        waitFor(() -> a.cv_nogoods.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, a.cv_buy.getVisibility());
        assertEquals("已售罄", a.tv_nogoods.getText().toString());
    }
}

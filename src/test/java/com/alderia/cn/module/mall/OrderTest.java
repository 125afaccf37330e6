/*
 * Both tests order goods 10 at 25.00 yuan through umbrella, which waits until the default address
 * and the shipping cost have loaded. With coins and balance both switched on, the order is fully
 * covered and leads to its status screen. With both switched off, the whole total is left for
 * Alipay, the order leads to payment and the balance is not touched.
 */
package com.alderia.cn.module.mall;

import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;

import cn.yby.wanfen.R;

import static org.junit.Assert.assertEquals;

/** Placing an order: default address, shipping, deductions, cart.json, then status or payment. */
public class OrderTest extends MallTestBase {

    /**
     * An addressId of 1 and a shipping price mean the form is ready to submit.
     */
    private OrderActivity umbrella() {
        signIn("13800000001");   // 1250 金币, 35.50 元, one default address
        OrderActivity a = start(OrderActivity.class, orderIntent(10, "25.00", "元", 0, 39, true, false));
        waitFor(() -> a.addressId == 1 && a.tv_courier_price.getText().length() > 0);
        return a;
    }

    @Test
    public void orderPaidByCoinsAndCashGoesToItsStatus() {
        OrderActivity a = umbrella();
        assertEquals("收货人：张晓明", a.tv_shr.getText().toString());
        assertEquals(View.GONE, a.tv_add.getVisibility());
        assertEquals("8.00", a.tv_courier_price.getText().toString());
        // 25.00 for the goods plus 8.00 shipping.
        assertEquals("33.00", a.tv_total_price.getText().toString());
        // 1250 coins count as 12.50, at 100 coins to the yuan; the 35.50 balance covers the
        // remaining 20.50, so nothing is left for Alipay.
        assertEquals("12.50", a.tv_jbdk.getText().toString());
        assertEquals("35.50", a.tv_xjdk.getText().toString());
        assertEquals("0.00", a.tv_zfb.getText().toString());

        click(a.findViewById(R.id.btn_commit));
        confirm();
        waitFor(a::isFinishing);
        Intent status = next(a);
        assertEquals(OrderStatusActivity.class.getName(), status.getComponent().getClassName());
        JSONObject user = row("users", 1);
        assertEquals(0, user.getIntValue("gold"));
        // 35.50 minus the 20.50 taken leaves 15.00, and all 1250 coins are spent.
        assertEquals("15.00", user.getString("balance"));
        assertEquals(2, row("malls", 10).getIntValue("order_count"));
        // The new order is id 4, after user 1's three stored orders.
        assertEquals("已付款", row("orders", 4).getString("status"));
    }

    @Test
    public void orderLeftToPayGoesToPayment() {
        OrderActivity a = umbrella();
        click(a.tb_jb);
        click(a.tb_xj);
        assertEquals("33.00", a.tv_zfb.getText().toString());

        click(a.findViewById(R.id.btn_commit));
        confirm();
        waitFor(a::isFinishing);
        assertEquals(PayActivity.class.getName(), next(a).getComponent().getClassName());
        JSONObject order = row("orders", 4);
        assertEquals("未支付", order.getString("status"));
        assertEquals("33.00", order.getString("cash"));
        assertEquals("35.50", row("users", 1).getString("balance"));
    }
}

/*
 * Opens the order status screen for a stored order. It checks the amounts, which buttons show for
 * each status, and where they lead: paying, cancelling, tracking and buying again.
 */
package com.alderia.cn.module.mall;

import android.content.Intent;
import android.view.View;

import com.alderia.cn.model.Order;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class OrderStatusTest extends MallTestBase {

    /**
     * Starts the screen for an order id and waits until its order has loaded, since every check
     * reads it.
     */
    private OrderStatusActivity open(int id) {
        OrderStatusActivity a = start(OrderStatusActivity.class, new Intent().putExtra("id", id));
        waitFor(() -> a.order != null);
        return a;
    }

    @Test
    public void unpaidOrderShowsDetailsPaysAndCancels() {
        signIn("13800000001");
        OrderStatusActivity a = open(3);
        // The order number is the id padded to six digits.
        assertEquals("000003", a.tv_order_num.getText().toString());
        assertEquals("8.00元", a.tv_kdfy.getText().toString());
        assertEquals("67.90元", a.tv_total_price.getText().toString());
        // Order 3 has 8.00 shipping inside a 67.90 total, and 30.00 of that is still to pay.
        assertEquals("30.00元", a.tv_pay.getText().toString());
        assertEquals(View.GONE, a.btn_buy.getVisibility());
        assertEquals(View.GONE, a.btn_wl.getVisibility());

        click(a.btn_pay);
        Intent pay = next(a);
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(3, ((Order.OrderBean) pay.getSerializableExtra("key")).getId());

        // Cancelling is checked on a fresh screen for the same order.
        OrderStatusActivity b = open(3);
        click(b.btn_cancel);
        waitFor(b::isFinishing);
        assertEquals("取消成功", toast());
        assertEquals("取消", row("orders", 3).getString("status"));
        // The balance was 35.50 before; adding 67.90 minus the 30.00 still unpaid gives 73.40.
        assertEquals("73.40", row("users", 1).getString("balance"));   // 37.90 back
    }

    @Test
    public void shippedOrderTracksAndBuysAgain() {
        signIn("13800000001");
        OrderStatusActivity a = open(1);
        assertEquals("SF1234567890", a.tv_kddh.getText().toString());
        assertEquals(View.VISIBLE, a.btn_wl.getVisibility());
        click(a.btn_wl);
        Intent track = next(a);
        assertEquals(CourierActivity.class.getName(), track.getComponent().getClassName());
        assertEquals("SF1234567890", track.getStringExtra("number"));
        assertEquals("SF", track.getStringExtra("courier_code"));

        click(a.btn_buy);
        Intent again = next(a);
        assertEquals(GoodsDetailsActivity.class.getName(), again.getComponent().getClassName());
        assertEquals(1, again.getIntExtra("id", 0));
    }

    @Test
    public void shippedOrderWithoutNumberOffersNoTracking() {
        signIn("13800000001");
        // Clears the stored tracking number before the screen loads the order.
        row("orders", 1).put("number", "");
        OrderStatusActivity a = open(1);
        assertEquals("未发货", a.tv_kddh.getText().toString());
        assertEquals(View.GONE, a.btn_wl.getVisibility());
    }
}

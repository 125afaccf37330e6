/*
 * Pays stored order 3 through the Alipay option. It checks that a charge is recorded for the cash
 * part, keyed by the screen's orderNo, while the payment does not complete. The screen then
 * finishes with a toast and opens the order status for id 3, and the order stays unpaid.
 */
package com.alderia.cn.module.mall;

import android.content.Intent;

import com.alderia.cn.model.Order;
import com.alibaba.fastjson.JSONObject;

import org.junit.Test;

import cn.yby.wanfen.R;

import static org.junit.Assert.assertEquals;

public class PayTest extends MallTestBase {

    @Test
    public void paymentAsksForAChargeAndTheOrderStaysUnpaid() {
        signIn("13800000001");
        // The order bean is built from the stored row, so the screen sees the same cash amount.
        Order.OrderBean order = row("orders", 3).toJavaObject(Order.OrderBean.class);
        PayActivity a = start(PayActivity.class, new Intent().putExtra("key", order));
        assertEquals("30.00元", a.tv_price.getText().toString());
        click(a.findViewById(R.id.ll_alipay));
        waitFor(a::isFinishing);
        assertEquals("支付未完成", toast());
        Intent status = next(a);
        assertEquals(OrderStatusActivity.class.getName(), status.getComponent().getClassName());
        assertEquals(3, status.getIntExtra("id", 0));
        JSONObject charge = backend.table("charges").getJSONObject(0);
        assertEquals(a.orderNo, charge.getString("uuid"));
        assertEquals("alipay", charge.getString("channel"));
        assertEquals("30.00", charge.getString("amount"));
        assertEquals("未支付", row("orders", 3).getString("status"));
    }
}

/*
 * Exercises the order form's refusals and limits, using the nine extras from orderIntent.
 * Submitting checks in turn for an address, a non-empty quantity, and identity details when the
 * goods need them. For goods without Alipay it also checks that coins and balance cover the price.
 * Each refusal leaves the screen open. Quantity is pulled back to the per-person quota, to the
 * stock and to at least one, whether it was changed by the buttons or typed in.
 */
package com.alderia.cn.module.mall;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.alderia.cn.util.UserSession;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import cn.yby.wanfen.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** The order form's checks before submitting, and its quantity limits. */
public class OrderFormTest extends MallTestBase {

    @Test
    public void submitWithoutAddressAsksForOne() {
        signIn("13800000002");   // no address
        OrderActivity a = start(OrderActivity.class, orderIntent(10, "25.00", "元", 0, 39, true, false));
        // User 2 has no address, so the form shows the add link and hides the address block.
        waitFor(() -> a.tv_add.getVisibility() == View.VISIBLE && a.ll_info.getVisibility() == View.GONE);
        click(a.findViewById(R.id.btn_commit));
        assertEquals("请先添加收货地址", toast());
    }

    @Test
    public void checksStopTheOrderInTurn() {
        signIn("13800000001");
        OrderActivity a = start(OrderActivity.class, orderIntent(5, "199.00", "元", 3, 8, true, true));
        // addressId becomes 1 once user 1's default address has loaded.
        waitFor(() -> a.addressId == 1);
        assertEquals(View.VISIBLE, a.tv_identified.getVisibility());

        a.edt_count.setText("");
        click(a.findViewById(R.id.btn_commit));
        assertEquals("数量不能为空哟~", toast());

        a.edt_count.setText("1");
        click(a.findViewById(R.id.btn_commit));
        confirm();   // 补全身份信息
        ShadowActivity.IntentForResult identity = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(AddIdentifiedInfoActivity.class.getName(), identity.intent.getComponent().getClassName());
        // Feeds the identity screen's result straight back, as if the user had filled it in.
        shadowOf(a).receiveResult(identity.intent, Activity.RESULT_OK, new Intent()
                .putExtra("identified_name", "王五").putExtra("identified_id", "11010519491231002X"));
        // The ID is masked down to its first and last characters, with sixteen stars between them,
        // eighteen characters in all.
        assertEquals("王五\t\t1****************X", a.tv_identified.getText().toString());
        assertEquals("11010519491231002X", UserSession.getIdentifiedId());
    }

    @Test
    public void goodsWithoutAlipayMustBeCoveredByBalances() {
        signIn("13800000001");
        OrderActivity a = start(OrderActivity.class, orderIntent(2, "1500", "金币", 0, 1, false, false));
        waitFor(() -> a.addressId == 1);
        assertEquals(View.VISIBLE, a.tv_no_zfb.getVisibility());
        click(a.tb_xj);   // 1250 coins alone leave 250 to pay
        click(a.findViewById(R.id.btn_commit));
        confirm();
        assertEquals("活动商品，请用金币与现金余额购买。", toast());
        assertFalse(a.isFinishing());
    }

    @Test
    public void quantityStaysWithinQuotaStockAndOne() {
        signIn("13800000001");
        OrderActivity a = open(OrderActivity.class, orderIntent(1, "59.90", "元", 2, 40, true, false));   // the first shipping cost is in
        View add = a.findViewById(R.id.btn_add);
        click(add);
        waitFor(() -> "10.00".equals(a.tv_courier_price.getText().toString()));   // shipping follows the count
        click(add);
        // The quota is 2 for these goods, so the third press is refused and the count stays 2;
        // typing 9 is also pulled back to 2.
        assertEquals("每人限购2件", toast());
        assertEquals("2", a.edt_count.getText().toString());
        a.edt_count.setText("9");
        assertEquals("2", a.edt_count.getText().toString());

        // Second goods: quota 0 and one in stock, so any typed quantity above 1 falls back to 1.
        OrderActivity b = start(OrderActivity.class, orderIntent(2, "1500", "金币", 0, 1, false, false));
        b.edt_count.setText("5");
        assertEquals("商品好像没那么多哟", toast());
        assertEquals("1", b.edt_count.getText().toString());
        click(b.findViewById(R.id.btn_subtract));
        assertEquals("数量不能小于1哟~", toast());
        b.edt_count.setText("0");
        assertEquals("1", b.edt_count.getText().toString());
    }
}

/*
 * Covers the address list and the address editor against the backend tables. The list makes a
 * tapped row the default, both on screen and in the stored row, and turns the others back to 备选.
 * It blocks adding once three addresses exist. The editor checks its fields in a fixed order, one
 * toast per save attempt. A complete new address is saved as the default and closes the screen. An
 * address passed in under "key" fills the form, and saving it updates that row.
 */
package com.alderia.cn.module.mall;

import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;
import cn.yby.wanfen.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class AddressTest extends MallTestBase {

    /**
     * Inserts a non-default address straight into the backend table, so the next list load sees it
     * without going through the editor.
     */
    private void addAddress(int userId, String name) {
        Backend.insert(backend.table("useraddresses"), Backend.obj("user_id", userId, "name", name, "phone", "13900000000",
                "province", "广东省", "city", "深圳市", "address", "南山区科技园1号", "status", "备选"));
    }

    @Test
    public void listSetsTheDefaultAndCapsAtThree() {
        signIn("13800000001");
        addAddress(1, "李四");
        AddressActivity a = start(AddressActivity.class, new Intent());
        // User 1 starts with one address, so one inserted row makes two.
        waitFor(() -> a.addresses.size() == 2);
        click(a.rc.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ll_status));
        waitFor(() -> "默认".equals(a.addresses.get(1).getStatus()));
        assertEquals("备选", a.addresses.get(0).getStatus());
        assertEquals("默认", row("useraddresses", 2).getString("status"));

        click(a.findViewById(R.id.btn_add));
        assertEquals(AddressEditActivity.class.getName(), next(a).getComponent().getClassName());
        // A fresh list screen is started after this insert because the count is read when the list
        // loads; user 1 now has three.
        addAddress(1, "王五");
        AddressActivity full = start(AddressActivity.class, new Intent());
        waitFor(() -> full.addresses.size() == 3);
        click(full.findViewById(R.id.btn_add));
        assertEquals("最多只能添加3个地址哦", toast());
    }

    @Test
    public void newAddressIsCheckedInTurnThenSaved() {
        signIn("13800000002");
        AddressEditActivity a = start(AddressEditActivity.class, new Intent());
        View save = a.findViewById(R.id.tv_title_bar_right);
        click(save);
        assertEquals("请输入完整的信息", toast());
        // Each bad field is fixed one at a time, so every toast shows that field's check runs
        // after the ones before it: an 11-character name, then a 3-character address, then a
        // five-digit phone.
        a.edt_name.setText("一二三四五六七八九十一");
        a.edt_phone.setText("12345");
        a.edt_address.setText("西湖区");
        click(save);
        assertEquals("你是取了个多非主流的名字", toast());
        a.edt_name.setText("李娜");
        click(save);
        assertEquals("详细地址不能少于6个字", toast());
        a.edt_address.setText("西湖区文三路90号");
        click(save);
        assertEquals("请输入正确的手机号码！", toast());
        a.edt_phone.setText("13800000002");
        click(save);
        assertEquals("要先选择省市哦", toast());

        click(a.findViewById(R.id.tv_province));
        // Confirms the province picker with whatever it preselects, so the test only asserts a
        // non-empty province.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm));
        click(save);
        waitFor(a::isFinishing);
        assertEquals("添加地址成功", toast());
        JSONObject saved = Backend.where(backend.table("useraddresses"), "user_id", 2).get(0);
        assertEquals("李娜", saved.getString("name"));
        // User 2 had no address before this save, and that first address is stored as the default.
        assertEquals("默认", saved.getString("status"));
        assertTrue(saved.getString("province").length() > 0);
    }

    @Test
    public void editedAddressIsSaved() {
        signIn("13800000001");
        AddressActivity list = start(AddressActivity.class, new Intent());
        waitFor(() -> list.addresses.size() == 1);
        AddressEditActivity a = start(AddressEditActivity.class, new Intent().putExtra("key", list.addresses.get(0)));
        assertEquals("天河区体育西路100号", a.edt_address.getText().toString());
        a.edt_name.setText("张小明");
        click(a.findViewById(R.id.tv_title_bar_right));
        waitFor(a::isFinishing);
        assertEquals("修改地址成功", toast());
        assertEquals("张小明", row("useraddresses", 1).getString("name"));
    }
}

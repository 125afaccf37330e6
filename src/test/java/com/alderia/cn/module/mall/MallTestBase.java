package com.alderia.cn.module.mall;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;

import com.alderia.cn.AppTest;
import com.alibaba.fastjson.JSONObject;

import org.robolectric.shadows.ShadowDialog;

import backend.Backend;


/** Helpers shared by the mall tests. */
abstract class MallTestBase extends AppTest {

    /** Presses 确定 on the alert shown last. */
    static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    JSONObject row(String table, int id) {
        return Backend.find(backend.table(table), "id", id);
    }

    /** The order screen's nine extras, as the goods details screen sends them. */
    static Intent orderIntent(int id, String price, String priceType, int quota, int surplus, boolean alipay, boolean identified) {
        return new Intent().putExtra("id", id).putExtra("name", "商品" + id).putExtra("icon", "")
                .putExtra("quota", quota).putExtra("surplus", surplus).putExtra("price", price)
                .putExtra("price_type", priceType).putExtra("alipay", alipay).putExtra("identified", identified);
    }
}

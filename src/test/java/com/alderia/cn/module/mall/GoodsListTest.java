/*
 * Checks that a category list takes its title from the name extra and loads its next page when
 * scrolled to the last row. It also checks that the special category appends the special goods
 * after its own list and sets specialLoaded.
 */
package com.alderia.cn.module.mall;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;

import cn.yby.wanfen.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class GoodsListTest extends MallTestBase {

    @Test
    public void categoryListPagesThroughItsGoods() {
        signIn("13800000001");
        GoodsListActivity a = start(GoodsListActivity.class, new Intent().putExtra("cate_id", 2).putExtra("name", "实物好礼"));
        waitFor(() -> a.mallList.size() >= 4);
        assertEquals("实物好礼", ((TextView) a.findViewById(R.id.tv_title_bar)).getText().toString());
        // Scrolling to the last adapter row is what triggers the second page load.
        a.rc.scrollToPosition(a.adapter.getItemCount() - 1);
        waitFor(() -> a.mallList.size() == 7);   // 8 goods in two pages, one of another province
        // The seventh and last row is goods 13.
        assertEquals(13, a.mallList.get(6).getId());
    }

    @Test
    public void specialCategoryGoesOnWithTheSpecialGoods() {
        signIn("13800000001");
        GoodsListActivity a = start(GoodsListActivity.class, new Intent().putExtra("cate_id", 5).putExtra("name", "特惠专区"));
        waitFor(() -> a.mallList.size() == 2);
        assertTrue(a.specialLoaded);
        assertEquals("纸巾礼包", a.mallList.get(0).getName());
        assertEquals("洗衣液", a.mallList.get(1).getName());
    }
}

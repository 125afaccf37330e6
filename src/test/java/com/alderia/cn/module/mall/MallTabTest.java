/*
 * Starts the main screen, switches to the mall tab, and checks the mall fragment's header, its
 * grouped hot-goods list and where they lead. hotGoodsList mixes header rows with goods rows, so
 * the helpers split it by isHeader: headers gives the section labels and firstGoods the first real
 * goods. The section labels fill in after start-up, so the test waits for the last label before
 * reading the list.
 */
package com.alderia.cn.module.mall;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alderia.cn.model.HotGoods;
import com.alderia.cn.module.launch.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import cn.yby.wanfen.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class MallTabTest extends MallTestBase {

    @Test
    public void mallTabShowsBannerAndHotGoodsAndLeadsToThem() {
        signIn("13800000001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The tab is selected and the looper idled before the fragment search, so the mall
        // fragment is in the fragment manager when it is looked for.
        mallTab(main.getWindow().getDecorView()).select();
        idle();
        MallFragment mall = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MallFragment) mall = (MallFragment) f;
        }
        // Copied into an effectively final local so the lambda below can read it.
        MallFragment m = mall;
        waitFor(() -> headers(m).contains("4"));

        assertEquals(2, m.mallList.size());
        List<String> names = new ArrayList<>();
        for (HotGoods g : m.hotGoodsList) if (!g.isHeader) names.add(g.t.getName());
        assertTrue(names.contains("蓝牙耳机"));
        assertTrue(names.contains("话费充值10元"));
        assertFalse(names.contains("西湖龙井"));   // another province's goods
        // The first section has an empty label, followed by 2, 3 and 4.
        assertEquals("[, 2, 3, 4]", headers(m).toString());

        m.rc.scrollBy(0, 300);
        assertEquals(View.VISIBLE, m.ll_title.getVisibility());

        int row = m.hotGoodsList.indexOf(firstGoods(m));
        // Adapter positions run one ahead of hotGoodsList indices, so the goods row is clicked at
        // its list index plus one.
        click(m.rc.findViewHolderForAdapterPosition(row + 1).itemView);
        Intent details = next(main);
        assertEquals(GoodsDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(firstGoods(m).t.getId(), details.getIntExtra("id", 0));

        click(m.ll_header.findViewById(R.id.tv_cate_5));
        Intent list = next(main);
        assertEquals(GoodsListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals(5, list.getIntExtra("cate_id", 0));
    }

    /** The bottom bar's 商城 tab (the home screen has a channel TabLayout of the same id). */
    private static TabLayout.Tab mallTab(View view) {
        // Searches the view tree depth first and returns the first tab whose custom view's tv text
        // is 商城. A TabLayout without such a tab is not searched further, and null comes back when
        // nothing matches.
        if (view instanceof TabLayout) {
            TabLayout tabs = (TabLayout) view;
            for (int i = 0; i < tabs.getTabCount(); i++) {
                View custom = tabs.getTabAt(i).getCustomView();
                if (custom != null && "商城".equals(((TextView) custom.findViewById(R.id.tv)).getText().toString())) {
                    return tabs.getTabAt(i);
                }
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TabLayout.Tab tab = mallTab(((ViewGroup) view).getChildAt(i));
                if (tab != null) return tab;
            }
        }
        return null;
    }

    /**
     * Section labels in list order, taken from the header rows only.
     */
    private static List<String> headers(MallFragment m) {
        List<String> out = new ArrayList<>();
        for (HotGoods g : m.hotGoodsList) if (g.isHeader) out.add(g.header);
        return out;
    }

    /**
     * First non-header row, or null if the list holds only headers.
     */
    private static HotGoods firstGoods(MallFragment m) {
        for (HotGoods g : m.hotGoodsList) if (!g.isHeader) return g;
        return null;
    }
}

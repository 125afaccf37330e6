/*
 * Checks the partner home screen: it is opened from the 我的 tab, loads packages and banners,
 * refreshes after the backend drops a package, and opens a banner's page with that banner's name
 * and link; a second test checks the banner page's title and share.
 */
package com.alderia.cn.module.partner;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;

import cn.yby.wanfen.R;

import static org.junit.Assert.assertEquals;

public class PartnerActivityTest extends PartnerTestBase {

    @Test
    public void packagesAndBannersLoadAndRefreshAndABannerOpensItsPage() throws Exception {
        signIn("13800000001");
        Intent open = openPartnerFromMy();
        assertEquals(PartnerActivity.class.getName(), open.getComponent().getClassName());
        PartnerActivity a = start(PartnerActivity.class, open);
        waitFor(() -> a.partners.size() == 3 && a.banners.size() == 2);
        View first = row(a.rc, 1);
        assertEquals("畅享59元套餐", text(first, R.id.tv_name));
        assertEquals("30G流量+500分钟", text(first, R.id.tv_content));
        assertEquals("佣金30元/单", text(first, R.id.tv_commission));
        assertEquals(View.VISIBLE, first.findViewById(R.id.iv_new).getVisibility());

        // Removing a backend row and then calling the screen's refresh listener shows that the
        // list is reloaded from the backend rather than kept, so it falls from 3 entries to 2.
        backend.table("partner_packages").remove(2);
        refresh(a.swipeRefreshLayout);
        waitFor(() -> a.partners.size() == 2);

        // The adapter's view for banner position 1 is built on a throwaway FrameLayout parent and
        // clicked, which must start BannerInfoActivity with that banner's name and url extras.
        a.bannerAdapter.getView(new FrameLayout(a), 1).performClick();
        Intent page = next(a);
        assertEquals(BannerInfoActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("分享套餐赚佣金", page.getStringExtra("name"));
        assertEquals("https://www.app.example/package/telecoms?id=2", page.getStringExtra("url"));
    }

    @Test
    public void bannerPageSharesWithItsName() {
        signIn("13800000001");
        BannerInfoActivity b = start(BannerInfoActivity.class, new Intent()
                .putExtra("url", "https://www.app.example/package/telecoms?id=1").putExtra("name", "合伙人招募季"));
        assertEquals("合伙人招募季", b.tv_title_bar.getText().toString());
        click(b.tv_title_bar_right);
        click(sheet().findViewById(R.id.ll_wechat));
        assertEquals("分享成功", toast());

        // Without a "name" extra the title bar falls back to 公告详情.
        BannerInfoActivity push = start(BannerInfoActivity.class, new Intent().putExtra("url", "https://x.example/"));
        assertEquals("公告详情", push.tv_title_bar.getText().toString());
    }
}

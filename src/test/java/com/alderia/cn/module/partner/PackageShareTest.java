/*
 * Drives the package share flow three ways: from a row's share icon in the package list, from the
 * detail page's share button, and from a detail page opened by an account that has not registered.
 * Each test signs in a seeded mobile number and starts an activity. It waits for the asynchronous
 * load, then checks the link built, the latest share sheet and toasts, the backend's share table
 * or the next started activity.
 */
package com.alderia.cn.module.partner;

import android.content.Intent;

import backend.Backend;

import org.junit.Test;

import cn.yby.wanfen.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

public class PackageShareTest extends PartnerTestBase {

    @Test
    public void aPackageIsSharedFromTheList() {
        signIn("13800000001");
        PartnerActivity a = start(PartnerActivity.class, new Intent());
        waitFor(() -> a.partners.size() == 3);
        // Row positions run one ahead of list indexes because position 0 holds the rank and poster
        // buttons, so row 2 is partners.get(1), whose link carries id=2.
        click(row(a.rc, 2).findViewById(R.id.iv));
        waitFor(() -> sheet() != null);
        assertEquals("https://www.app.example/package/telecoms?u=1&id=2", a.shareUrl);
        assertEquals(a.partners.get(1).getIntroduction(), text(sheet(), R.id.tv_content));
        click(sheet().findViewById(R.id.tv_copy));
        assertEquals("复制成功", toast());
        click(sheet().findViewById(R.id.ll_wechatmoments));
        assertEquals("分享成功", toast());
    }

    @Test
    public void theDetailPageLoadsItsLinkAndReportsItsShare() {
        signIn("13800000001");
        PackageInfoActivity p = start(PackageInfoActivity.class, new Intent().putExtra("id", 3));
        waitFor(() -> p.shareUrl != null && "学生19元卡".equals(p.name));
        assertEquals("https://www.app.example/package/telecoms?u=1&id=3", p.shareUrl);
        click(p.findViewById(R.id.ll_share));
        waitFor(() -> sheet() != null);
        click(sheet().findViewById(R.id.ll_qq));
        assertEquals("分享成功", toast());
        // The share report reaches the backend asynchronously, so the test polls until a
        // partner_shares row with package_id 3 appears.
        waitFor(() -> Backend.find(backend.table("partner_shares"), "package_id", 3) != null);
    }

    @Test
    public void aUserWhoHasNotRegisteredIsSentToThePartnerPage() {
        signIn("13800000003");
        PackageInfoActivity p = start(PackageInfoActivity.class, new Intent().putExtra("id", 1).putExtra("name", "畅享59元套餐"));
        waitFor(() -> "请先注册".equals(toast()));
        Intent web = next(p);
        assertNotNull(web);
        assertEquals(PartnerWebActivity.class.getName(), web.getComponent().getClassName());
    }
}

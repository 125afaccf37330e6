/*
 * Covers the partner web page for the seeded shop owner. Reached from the 我的 tab, it loads the
 * shop link with u=4. Sharing from the title bar or from the page's JavaScript share call shows
 * the share sheet. After a share succeeds, the page is called back through javascript:rootersBack
 * with the shared link, which the tests read as the WebView's last loaded URL.
 */
package com.alderia.cn.module.partner;

import android.content.Intent;
import android.view.View;

import backend.Backend;

import org.junit.Test;

import cn.yby.wanfen.R;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class PartnerWebTest extends PartnerTestBase {

    /** The seeded shop owner (status 1679) with the given avatar, signed in. */
    private void signInShop(String avatar) {
        // The avatar is written to the seeded user row before signIn so that the signed-in account
        // carries it.
        Backend.find(backend.table("users"), "mobile", "13800000004").put("avatar", avatar);
        signIn("13800000004");
    }

    private static String loaded(PartnerWebActivity w) {
        return shadowOf((android.webkit.WebView) w.webView.getView()).getLastLoadedUrl();
    }

    @Test
    public void myShopOpensFromMyAndSharesWithTheAppIconWhenTheAvatarIsGone() throws Exception {
        signInShop("https://www.app.example/uploads/gone.png");
        Intent open = openPartnerFromMy();
        assertEquals(PartnerWebActivity.class.getName(), open.getComponent().getClassName());
        PartnerWebActivity w = start(PartnerWebActivity.class, open);
        assertEquals("https://www.app.example/package/telecoms?u=4", loaded(w));
        assertEquals(View.VISIBLE, w.tv_title_bar_right.getVisibility());
        click(w.tv_title_bar_right);
        waitFor(() -> sheet() != null);
        click(sheet().findViewById(R.id.ll_wechat));
        assertEquals("分享成功", toast());
        assertEquals("javascript:rootersBack('https://www.app.example/package/telecoms?u=4')", loaded(w));
    }

    @Test
    public void thePagesJavaScriptShareCallSharesWhatThePageGives() throws Exception {
        signInShop("");
        PartnerWebActivity w = start(PartnerWebActivity.class, new Intent());
        // share is called on its own thread and joined, since a JavaScript bridge call arrives off
        // the main thread; the sheet then shows once the main looper runs.
        Thread bridge = new Thread(() -> w.share("{\"shareTitle\":\"陈静的店铺\",\"shareContent\":\"套餐\","
                + "\"shareImg\":\"https://www.app.example/uploads/partner-package-1.png\","
                + "\"shareUrl\":\"https://www.app.example/package/telecoms?u=4&id=1\"}"));
        bridge.start();
        bridge.join();
        waitFor(() -> sheet() != null);
        click(sheet().findViewById(R.id.ll_qq));
        assertEquals("分享成功", toast());
        assertEquals("javascript:rootersBack('https://www.app.example/package/telecoms?u=4&id=1')", loaded(w));
    }
}

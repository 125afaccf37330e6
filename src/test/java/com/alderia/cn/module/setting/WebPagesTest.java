/*
 * Checks which page the FAQ screen loads for each flag extra, and that the issue screen loads the
 * portal. No flag, flag 1 and flag 2 give three different pages, while flag 3 leaves the web view
 * with no URL.
 */
package com.alderia.cn.module.setting;

import android.content.Intent;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class WebPagesTest extends SettingTestBase {

    @Test
    public void faqFlagPicksThePageAndIssueLoadsThePortal() {
        assertEquals("https://www.appsite.example/faq", faq(new Intent()));
        assertEquals("https://www.appsite.example/share_faq", faq(new Intent().putExtra("flag", 1)));
        assertEquals("https://www.appsite.example/partner_faq", faq(new Intent().putExtra("flag", 2)));
        assertNull(faq(new Intent().putExtra("flag", 3)));

        IssueActivity issue = start(IssueActivity.class, new Intent());
        assertEquals("任务发布", text(issue.tv_title_bar));
        assertEquals("https://www.app-portal.example", issue.webView.getUrl());
    }

    /**
     * Also checks that every flag keeps the same title, then returns the URL the web view was
     * asked to load.
     */
    private static String faq(Intent intent) {
        AFQActivity a = start(AFQActivity.class, intent);
        assertEquals("常见问题及解答", text(a.tv_title_bar));
        return a.webView.getUrl();
    }
}

/*
 * Reaches the bulletin page inside the information home and checks its list, the mark-all-read
 * action and the detail screen. open signs in and waits for three bulletins to load. Reading is
 * recorded in the backend as the user's id in each bulletin's read_by array, both when all are
 * marked at once and when one is opened.
 */
package com.alderia.cn.module.message;

import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.alderia.cn.AppTest;
import com.alderia.cn.module.infomation.InfomationListFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;
import cn.yby.wanfen.R;

import static com.alderia.cn.module.infomation.NewsViews.tap;
import static com.alderia.cn.module.infomation.NewsViews.home;
import static com.alderia.cn.module.infomation.NewsViews.page;
import static com.alderia.cn.module.infomation.NewsViews.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class BulletinFragmentTest extends AppTest {

    /**
     * Set by open and read by each test.
     */
    private BulletinFragment bulletins;

    private BulletinFragment open() {
        signIn("13800000001");
        InfomationListFragment home = home();
        waitFor(() -> page(home, BulletinFragment.class) != null);
        bulletins = page(home, BulletinFragment.class);
        // The rows must be laid out as well as loaded, or the getChildAt calls below would find
        // nothing.
        waitFor(() -> bulletins.bulletins.size() == 3 && bulletins.rc.getChildCount() >= 3);
        return bulletins;
    }

    @Test
    public void activityTabListsBulletinsAndMarksAllRead() {
        open();
        assertEquals("新功能：资讯推荐", bulletins.bulletins.get(0).getTitle());
        // The first bulletin starts unread and the third starts read.
        assertFalse(bulletins.bulletins.get(0).isStatus());
        assertTrue(bulletins.bulletins.get(2).isStatus());
        waitFor(() -> bulletins.ibtn_read.getVisibility() == View.VISIBLE);

        tap(bulletins.ibtn_read);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> bulletins.ibtn_read.getVisibility() == View.GONE
                && bulletins.bulletins.get(0).isStatus() && bulletins.bulletins.get(1).isStatus());
        assertTrue(Backend.find(backend.table("bulletins"), "id", 2).getJSONArray("read_by").contains(1));
    }

    @Test
    public void bulletinOpensReadAndShares() {
        // External storage is reported as mounted before the share is tried.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        open();
        // Row 1 is bulletin 2, and opening it marks it read in the list at once.
        bulletins.rc.getChildAt(1).performClick();
        assertTrue(bulletins.bulletins.get(1).isStatus());
        Intent intent = started(bulletins.getActivity(), BulletinDetailActivity.class);
        assertEquals(2, intent.getIntExtra("id", 0));

        // The detail screen is built from the intent the list started.
        BulletinDetailActivity detail = Robolectric.buildActivity(BulletinDetailActivity.class, intent).setup().get();
        waitFor(() -> "618兑换活动开启".equals(detail.tv_title_bar.getText().toString()));
        assertTrue(Backend.find(backend.table("bulletins"), "id", 2).getJSONArray("read_by").contains(1));
        assertEquals(View.VISIBLE, detail.tv_title_bar_right.getVisibility());
        tap(detail.tv_title_bar_right);
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.ll_qq).performClick();
        waitFor(() -> "分享成功".equals(ShadowToast.getTextOfLatestToast()));
    }
}

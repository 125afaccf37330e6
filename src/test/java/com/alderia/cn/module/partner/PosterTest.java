/*
 * Follows a poster from the partner home's poster button through the poster list, the poster page
 * and the saved-file page, checking that each share is reported to the backend's
 * partner_poster_shares table. Two more tests start the poster page directly and check that it
 * finishes and redirects: to login when signed out, and to the partner web page for an account
 * that has not registered.
 */
package com.alderia.cn.module.partner;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;

import com.alderia.cn.module.launch.LoginActivity;

import backend.Backend;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import cn.yby.wanfen.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Native graphics: the gallery insert decodes the saved file as a device does. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PosterTest extends PartnerTestBase {

    @Test
    public void aPosterIsPickedSharedSavedAndSharedAgainFromTheSavedFile() {
        signIn("13800000001");
        PartnerActivity home = start(PartnerActivity.class, new Intent());
        click(row(home.rc, 0).findViewById(R.id.tv_poster));
        PosterActivity list = start(PosterActivity.class, next(home));
        waitFor(() -> list.posterList.size() == 2);
        // Each poster list row holds its own RecyclerView, so row 0's inner list is laid out and
        // its item 1 clicked; the started intent must carry poster id 1 and that position.
        click(row((RecyclerView) row(list.rc, 0).findViewById(R.id.rc), 1));
        Intent open = next(list);
        assertEquals(1, open.getIntExtra("id", 0));
        assertEquals(1, open.getIntExtra("position", -1));

        PosterInfoActivity info = start(PosterInfoActivity.class, open);
        // 12 is the image id the poster page must settle on for this pick, and the same id is
        // later expected on the share record.
        waitFor(() -> info.posterImageId == 12);
        assertEquals(info.introduction, info.tv_content.getText().toString());
        assertTrue(info.iv.getDrawable() instanceof BitmapDrawable);   // the QR code of the shop link
        click(info.findViewById(R.id.ll_share));
        click(sheet().findViewById(R.id.ll_wechat));
        waitFor(() -> Backend.find(backend.table("partner_poster_shares"), "poster_image_id", 12) != null);

        click(info.tv_title_bar_right);
        assertEquals("保存成功", toast());
        Intent saved = next(info);
        assertTrue(new File(saved.getStringExtra("path")).length() > 0);
        PosterSaveActivity save = start(PosterSaveActivity.class, saved);
        click(save.findViewById(R.id.tv_qq));
        // The second share, made from the saved file, is counted by the 2 records now stored for
        // poster 1.
        waitFor(() -> Backend.where(backend.table("partner_poster_shares"), "poster_id", 1).size() == 2);
    }

    @Test
    public void aPosterOpenedLoggedOutSendsTheUserToLogin() {
        PosterInfoActivity info = start(PosterInfoActivity.class, new Intent().putExtra("id", 1));
        assertTrue(info.isFinishing());
        assertEquals(LoginActivity.class.getName(), next(info).getComponent().getClassName());
    }

    @Test
    public void aUserWhoHasNotRegisteredIsSentFromThePosterToThePartnerPage() {
        signIn("13800000003");
        PosterInfoActivity info = start(PosterInfoActivity.class, new Intent().putExtra("id", 1));
        waitFor(info::isFinishing);
        assertEquals(PartnerWebActivity.class.getName(), next(info).getComponent().getClassName());
    }
}

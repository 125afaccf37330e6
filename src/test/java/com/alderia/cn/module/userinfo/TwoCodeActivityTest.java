/*
 * Checks the invite QR screen for a user whose avatar is a real image. The app icon is encoded as
 * PNG, stored in the backend's uploads as base64 under me.png, and set as the avatar. The QR image
 * must then be drawn. Sharing must show no toast, and the title's right button starts the records
 * screen.
 */
package com.alderia.cn.module.userinfo;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.alderia.cn.AppTest;
import com.alderia.cn.module.bill.AwardActivity;
import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.util.Base64;

import cn.yby.wanfen.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class TwoCodeActivityTest extends AppTest {

    @Test
    public void inviteQrWithTheAvatarSharesAndShowsTheRecords() {
        JSONObject user = signIn("13800000001");
        Bitmap icon = BitmapFactory.decodeResource(RuntimeEnvironment.getApplication().getResources(), R.mipmap.app_icon);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        icon.compress(Bitmap.CompressFormat.PNG, 100, png);
        backend.db.getJSONObject("uploads").put("me.png", Base64.getEncoder().encodeToString(png.toByteArray()));
        user.put("avatar", "https://www.app.example/uploads/me.png");
        // Signs in again after the avatar change so the session is set from the updated user.
        signIn("13800000001");

        TwoCodeActivity code = Robolectric.buildActivity(TwoCodeActivity.class).setup().get();
        waitFor(() -> code.iv.getDrawable() != null);
        // Old toasts are cleared so a null afterwards covers only the share click.
        ShadowToast.reset();
        click(code.findViewById(R.id.btn_share));
        assertNull(ShadowToast.getTextOfLatestToast());
        click(code.tv_title_bar_right);
        assertEquals(AwardActivity.class.getName(), shadowOf(code).getNextStartedActivity().getComponent().getClassName());
    }
}

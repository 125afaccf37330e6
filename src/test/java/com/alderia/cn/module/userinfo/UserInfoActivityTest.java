/*
 * Checks the profile screen's edits. Dialog rows (sex, area) change the screen and the user at
 * once. Screen rows (nickname, industry) start an activity for a result: answer builds that
 * activity from the recorded intent, and giveBack passes its result to the profile screen. The
 * photo test plays both the picker and the crop steps by writing image files itself and sending
 * their results.
 */
package com.alderia.cn.module.userinfo;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;

import com.alderia.cn.AppTest;
import com.alderia.cn.util.UserSession;
import com.alibaba.fastjson.JSONObject;
import com.yalantis.ucrop.UCrop;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import cn.yby.wanfen.R;
import me.iwf.photopicker.PhotoPicker;
import me.iwf.photopicker.PhotoPickerActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class UserInfoActivityTest extends AppTest {

    /** Opens the screen a row starts for a result, lets it answer, and hands the answer back. */
    private static <T extends Activity> T answer(UserInfoActivity info, Class<T> screen) {
        // Takes the next start-for-result request, removing it, and checks that it names the
        // expected screen.
        ShadowActivity.IntentForResult started = shadowOf(info).getNextStartedActivityForResult();
        assertEquals(screen.getName(), started.intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, started.intent).setup().get();
    }

    private static void giveBack(UserInfoActivity info, Activity from) {
        ShadowActivity done = shadowOf(from);
        // from.getIntent() is the request's own intent, which lets receiveResult match it to the
        // pending request and its request code.
        shadowOf(info).receiveResult(from.getIntent(), done.getResultCode(), done.getResultIntent());
    }

    @Test
    public void genderAreaNicknameAndIndustryAreSaved() {
        JSONObject user = signIn("13800000001");
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        assertEquals("男", info.tv_sex.getText().toString());
        assertEquals("广东省/广州市", info.tv_area.getText().toString());

        click(info.findViewById(R.id.ll_sex));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.rl_girl));
        assertEquals("女", info.tv_sex.getText().toString());
        waitFor(() -> user.getIntValue("sex") == 0);

        click(info.findViewById(R.id.ll_area));
        // Confirming without changing the choice gives 北京市/北京市, the area dialog's first entry.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm));
        assertEquals("北京市/北京市", info.tv_area.getText().toString());
        waitFor(() -> "北京市".equals(user.getString("city")));

        click(info.findViewById(R.id.ll_name));
        NickNameActivity nick = answer(info, NickNameActivity.class);
        nick.edt_name.setText("小明");
        click(nick.findViewById(R.id.btn_save));
        giveBack(info, nick);
        waitFor(() -> "小明".equals(info.tv_name.getText().toString()));
        assertEquals("小明", user.getString("name"));
        assertEquals("小明", UserSession.getName());

        click(info.findViewById(R.id.ll_trade));
        UserIndustryActivity industry = answer(info, UserIndustryActivity.class);
        RecyclerView subs = industry.findViewById(R.id.rc2);
        // The second row of the sub-industry list is 通信运营, shown under its parent 信息技术.
        click(subs.getChildAt(1));
        giveBack(info, industry);
        assertEquals("信息技术/通信运营", info.tv_trade.getText().toString());
        waitFor(() -> "通信运营".equals(user.getString("last_trade")));
        assertEquals("信息技术", user.getString("first_trade"));
    }

    @Test
    public void aPickedPhotoIsCroppedAndUploaded() throws Exception {
        JSONObject user = signIn("13800000001");
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        click(info.findViewById(R.id.ll_icon));
        ShadowActivity.IntentForResult picker = shadowOf(info).getNextStartedActivityForResult();
        assertEquals(PhotoPickerActivity.class.getName(), picker.intent.getComponent().getClassName());
        File photo = new File(info.getCacheDir(), "picked.jpg");
        // The picker is not run; a JPEG written here is reported back as the picked photo.
        writeIcon(info, photo);
        ArrayList<String> picked = new ArrayList<>();
        picked.add(photo.getPath());
        shadowOf(info).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS, picked));

        // The picked photo leads to a crop request; its output URI is where the crop screen would
        // save its result.
        ShadowActivity.IntentForResult crop = shadowOf(info).getNextStartedActivityForResult();
        assertEquals(UCrop.REQUEST_CROP, crop.requestCode);
        Uri output = crop.intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        // The crop screen is not run either; the test writes the icon to that output path and
        // returns RESULT_OK.
        writeIcon(info, new File(output.getPath()));
        shadowOf(info).receiveResult(crop.intent, Activity.RESULT_OK, new Intent());
        waitFor(() -> user.getString("avatar").contains("/uploads/avatar_1_"));
        waitFor(() -> user.getString("avatar").equals(UserSession.getAvatar()));
    }

    private static void writeIcon(Activity a, File file) throws Exception {
        // Creates the parent folders, since the crop output folder may not exist yet.
        file.getParentFile().mkdirs();
        Bitmap icon = BitmapFactory.decodeResource(a.getResources(), R.mipmap.app_icon);
        try (FileOutputStream out = new FileOutputStream(file)) {
            icon.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // A non-empty file shows the JPEG was written before it is handed on.
        assertTrue(file.length() > 0);
    }
}

/*
 * Tests the settings screen signed in and signed out. With storage mounted, it shows the cache
 * folder's size, clears the folder with a toast, and logs out. With storage removed, clearing only
 * shows a toast that the card is missing, and personal info leads to login instead of the user
 * info screen.
 */
package com.alderia.cn.module.setting;

import android.os.Environment;
import android.view.View;

import com.alderia.cn.module.launch.LoginActivity;
import com.alderia.cn.module.userinfo.UserInfoActivity;
import com.alderia.cn.util.StorageUtils;
import com.alderia.cn.util.UserSession;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;

import cn.yby.wanfen.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class SettingActivityTest extends SettingTestBase {

    @Test
    public void settingsShowCacheClearItAndLogOut() throws Exception {
        signIn("13800000001");
        // Storage is marked mounted first, because the clear action checks it, as the removed case
        // in the second test shows.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        String cache = StorageUtils.getCachePath(RuntimeEnvironment.getApplication());
        try (FileOutputStream out = new FileOutputStream(new File(cache, "img.cache"))) {
            // A 1536-byte file, 1.5 KB, makes sure the cache folder is not empty.
            out.write(new byte[1536]);
        }
        android.content.Intent settings = fromMy(R.id.tv_settings);
        // the cache holds the file written here and what the app itself keeps there (the avatar)
        waitFor(() -> new File(cache, "avatar.jpg").exists());
        // Settling lets the My page finish its pending work before the settings screen measures
        // the folder.
        settle();
        SettingActivity a = start(settings);
        assertEquals("设置", text(a.tv_title_bar));
        // The expected size is computed with the same StorageUtils formatter over the whole
        // folder, so it holds whatever the avatar adds.
        assertEquals(StorageUtils.formatSize(StorageUtils.getFolderSize(new File(cache))), text(a.tv_size));
        assertEquals("版本1.0.0", text(a.tv_version_name));
        assertEquals(UserInfoActivity.class.getName(), opens(a, R.id.tv_personal_info));
        assertEquals(AboutActivity.class.getName(), opens(a, R.id.ll_about));

        click(a.findViewById(R.id.ll_clear));
        waitFor(() -> "清理完成".equals(toast()));
        // Once cleared, the empty folder formats as "0.00B".
        assertEquals("0.00B", text(a.tv_size));
        assertFalse(new File(cache, "img.cache").exists());

        assertEquals(View.VISIBLE, a.btn_logout.getVisibility());
        click(a.btn_logout);
        // Logging out ends the session.
        assertFalse(UserSession.isLogin());
    }

    @Test
    public void loggedOutSettingsOfferSignInAndNeedTheSdCard() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        SettingActivity a = start(SettingActivity.class, new android.content.Intent());
        assertEquals(View.GONE, a.btn_logout.getVisibility());
        // Signed out, personal info opens the login screen.
        assertEquals(LoginActivity.class.getName(), opens(a, R.id.tv_personal_info));
        click(a.findViewById(R.id.ll_clear));
        assertEquals("sd卡不存在", toast());
    }
}

/*
 * Walks from the My page into settings and then About, and checks the version label and the intent
 * each link starts. The privacy link opens the agreement screen with flag 1, evaluate opens a
 * market view for this package, version update runs one upgrade check through Beta, and function
 * introduction loads the feature page in a web view.
 */
package com.alderia.cn.module.setting;

import android.content.Intent;

import com.alderia.cn.module.launch.UserAgreementActivity;
import com.tencent.bugly.beta.Beta;

import org.junit.Test;

import cn.yby.wanfen.R;

import static org.junit.Assert.assertEquals;

public class AboutActivityTest extends SettingTestBase {

    @Test
    public void aboutOpensPolicyStoreUpgradeCheckAndFeatures() throws Exception {
        SettingActivity setting = start(fromMy(R.id.tv_settings));
        click(setting.findViewById(R.id.ll_about));
        AboutActivity a = start(next(setting));
        assertEquals("版本1.0.0", text(a.tv_version_name));

        click(a.findViewById(R.id.tv_privacy_policy));
        Intent policy = next(a);
        assertEquals(UserAgreementActivity.class.getName(), policy.getComponent().getClassName());
        assertEquals(1, policy.getIntExtra("flag", 0));

        click(a.findViewById(R.id.tv_evaluate));
        Intent market = next(a);
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://details?id=cn.yby.wanfen", market.getDataString());

        // Comparing against the count taken just before the click ties the increase to this click
        // alone, whatever checks ran earlier.
        int checks = Beta.getCheckCount();
        click(a.findViewById(R.id.tv_version_update));
        assertEquals(checks + 1, Beta.getCheckCount());

        click(a.findViewById(R.id.tv_function_introduction));
        FunctionIntroductionActivity features = start(next(a));
        assertEquals("https://www.app-portal.example/apps/features", features.webView.getUrl());
    }
}

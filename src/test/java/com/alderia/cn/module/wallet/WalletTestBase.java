package com.alderia.cn.module.wallet;

import android.app.Activity;
import android.widget.TextView;

import com.alderia.cn.AppTest;

/** The wallet screens' tests. */
public abstract class WalletTestBase extends AppTest {

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}

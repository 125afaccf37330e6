package com.alderia.cn.module.wallet;

import android.app.Activity;
import android.widget.TextView;

import com.alderia.cn.AppTest;

import org.junit.Before;

import butterknife.internal.DebouncingOnClickListener;

/** The wallet screens' tests: clicks go through ButterKnife's debounced listeners. */
public abstract class WalletTestBase extends AppTest {

    /**
     * A click blocks further clicks until a task it posts runs; a test that ends right after a click
     * leaves that task unrun, so each test starts with clicks let through again.
     */
    @Before
    public void letClicksThrough() throws Exception {
        java.lang.reflect.Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}

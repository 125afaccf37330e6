package com.alderia.cn.module.partner;

import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alderia.cn.AppTest;
import com.alderia.cn.module.launch.MainActivity;
import com.alderia.cn.module.userinfo.MyFragment;
import com.alderia.cn.util.UserSession;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.lang.reflect.Field;

import cn.yby.wanfen.R;


/** Helpers shared by the partner tests. */
abstract class PartnerTestBase extends AppTest {

    /** External storage mounted, as on a device. */
    @Before
    public void asOnADevice() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    /** From the app's start: tab 我的, then 合伙人; returns the screen it starts. */
    static Intent openPartnerFromMy() throws Exception {
        UserSession.setAreaId(1);   // the area is chosen, so the app does not ask for it first
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Field tabs = MainActivity.class.getDeclaredField("tabLayout");   // the home tab has its own
        tabs.setAccessible(true);
        ((TabLayout) tabs.get(main)).getTabAt(2).select();
        idle();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyFragment) {
                click(f.getView().findViewById(R.id.iv_partner));
            }
        }
        return next(main);
    }

    /** The content of the share sheet shown last. */
    static View sheet() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null || !dialog.isShowing() || dialog.findViewById(R.id.ll_wechat) == null
                ? null : dialog.findViewById(android.R.id.content);
    }

    static View row(RecyclerView rc, int position) {
        rc.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rc.layout(0, 0, 1080, 4000);
        return rc.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Pulls to refresh: runs the listener the screen gave its SwipeRefreshLayout. */
    static void refresh(SwipeRefreshLayout layout) throws Exception {
        Field f = SwipeRefreshLayout.class.getDeclaredField("mListener");
        f.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) f.get(layout)).onRefresh();
    }
}

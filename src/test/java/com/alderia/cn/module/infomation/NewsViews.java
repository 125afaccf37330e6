package com.alderia.cn.module.infomation;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alderia.cn.AppTest;
import com.alderia.cn.module.launch.MainActivity;

import org.robolectric.Robolectric;

import cn.yby.wanfen.R;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Reads a screen as the user sees it: the texts of its shown views, in order. */
public final class NewsViews {
    private NewsViews() {
    }

    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('|');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** The app's start: MainActivity, whose tab 0 is the news home. */
    public static InfomationListFragment home() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        return (InfomationListFragment) main.getSupportFragmentManager().findFragmentById(R.id.realtabcontent);
    }

    /** The home page of the given type (its tabs are built from the channel reply). */
    public static <T extends Fragment> T page(InfomationListFragment home, Class<T> type) {
        for (Fragment f : home.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }

    /** The last activity of the given type that the activity started. */
    public static Intent started(Activity activity, Class<? extends Activity> type) {
        Intent found = null;
        for (Intent i; (i = shadowOf(activity).getNextStartedActivity()) != null; ) {
            if (i.getComponent() != null && type.getName().equals(i.getComponent().getClassName())) {
                found = i;
            }
        }
        assertNotNull("not started: " + type.getSimpleName(), found);
        return found;
    }

    /**
     * Clicks a view bound through a debounced listener. The debounce flag is re-armed by a message
     * posted to the main looper, which Robolectric drops when a test ends right after a click, so
     * it is re-armed here first.
     */
    public static void tap(View view) {
        AppTest.letClicksThrough();
        view.performClick();
    }
}

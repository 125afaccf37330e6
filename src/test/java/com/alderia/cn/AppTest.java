package com.alderia.cn;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alderia.cn.model.UserInfo;
import com.alderia.cn.util.UserSession;
import com.alibaba.fastjson.JSONObject;
import com.zhy.http.okhttp.OkHttpUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import backend.Backend;
import butterknife.internal.DebouncingOnClickListener;
import okhttp3.Dispatcher;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Base of the job tests: the backend stand-in on a free port, api.base pointing at it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public abstract class AppTest {
    protected Backend backend;

    @Before
    public void startBackend() throws Exception {
        letClicksThrough();
        backend = Backend.start(0);
        System.setProperty("api.base", "http://127.0.0.1:" + backend.port());
    }

    @After
    public void stopBackend() throws InterruptedException {
        System.clearProperty("api.base");
        backend.stop();
        // A request still out would report into the next test's main looper: wait until each has reported here.
        for (int i = 0; i < 500 && requestsOut() > 0; i++) {
            Thread.sleep(20);
        }
    }

    private static int requestsOut() {
        Dispatcher requests = OkHttpUtils.getInstance().getOkHttpClient().dispatcher();
        return requests.runningCallsCount() + requests.queuedCallsCount();
    }

    /**
     * A debounced click blocks clicks until a task it posts runs; a test that ends right after a
     * click (or clicks twice without idling) leaves that task unrun, so clicks are let through again.
     */
    public static void letClicksThrough() {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper until the condition holds (HTTP callbacks land there); fails after 10 s. */
    protected static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        idle();
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** Runs the main looper until every request has come back and nothing is left to run; fails after 10 s. */
    protected static void settle() {
        waitFor(() -> requestsOut() == 0 && shadowOf(Looper.getMainLooper()).isIdle());
    }

    /** Starts the screen with this intent, as Android would. */
    protected static <T extends Activity> T start(Class<T> cls, Intent intent) {
        intent.setClass(RuntimeEnvironment.getApplication(), cls);
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Starts the screen, then lets the requests it makes come back. */
    protected static <T extends Activity> T open(Class<T> cls, Intent intent) {
        T activity = start(cls, intent);
        settle();
        return activity;
    }

    protected static <T extends Activity> T open(Class<T> cls) {
        return open(cls, new Intent());
    }

    /** The text of the TextView with this id under root. */
    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** Clicks as a user does, then runs what the click posted (the debounced listeners then take the next). */
    protected static void click(View view) {
        view.performClick();
        idle();
    }

    /**
     * Scrolls to the load-more footer (at position footer) with the network down, waits for the
     * footer to show the failure, then brings the network back and taps the footer to retry.
     */
    protected void failLoadMoreThenRetry(RecyclerView rc, int footer) {
        System.setProperty("api.base", "http://127.0.0.1:1"); // the network is down
        rc.scrollToPosition(rc.getAdapter().getItemCount() - 1);
        waitFor(() -> rc.findViewHolderForAdapterPosition(footer) != null && "加载失败，点击重试".equals(
                ((TextView) rc.findViewHolderForAdapterPosition(footer).itemView).getText().toString()));
        System.setProperty("api.base", "http://127.0.0.1:" + backend.port());
        click(rc.findViewHolderForAdapterPosition(footer).itemView);
    }

    protected static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Signs the seeded account with this mobile in, as the login screen leaves it: token and user stored. */
    protected JSONObject signIn(String mobile) {
        JSONObject user = Backend.find(backend.table("users"), "mobile", mobile);
        UserSession.saveToken(backend.issueToken(user));
        UserSession.save(user.toJavaObject(UserInfo.UserBean.class));
        return user;
    }
}

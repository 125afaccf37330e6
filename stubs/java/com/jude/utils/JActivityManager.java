// Stand-in for the Jude utils library (com.jude.utils): knows the live activities (tracked through
// ActivityLifecycleCallbacks that JUtils.initialize registers) and can finish them all.
package com.jude.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class JActivityManager {
    private static final List<Activity> activities = new ArrayList<>();

    static void register(Application application) {
        activities.clear();
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activities.add(activity);
            }
            @Override public void onActivityDestroyed(Activity activity) {
                activities.remove(activity);
            }
            @Override public void onActivityStarted(Activity activity) { }
            @Override public void onActivityResumed(Activity activity) { }
            @Override public void onActivityPaused(Activity activity) { }
            @Override public void onActivityStopped(Activity activity) { }
            @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }
        });
    }

    /** Finishes every live activity. */
    public void closeAllActivity() {
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}

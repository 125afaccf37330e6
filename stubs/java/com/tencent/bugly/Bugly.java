// Stand-in for the crash-report and upgrade SDK's entry point (its served build cannot load on a
// verifying JVM): init only records that it was set up.
package com.tencent.bugly;

import android.content.Context;

public class Bugly {
    private static boolean initialized;

    public static void init(Context context, String appId, boolean debug) {
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }
}

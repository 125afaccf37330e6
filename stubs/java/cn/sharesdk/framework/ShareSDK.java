// Stand-in for the share SDK's entry point: hands out one Platform per name and keeps the
// developer settings the app gives it. No network, no client app: see Platform.
package cn.sharesdk.framework;

import java.util.HashMap;

public class ShareSDK {
    private static final HashMap<String, Platform> platforms = new HashMap<>();
    private static final HashMap<String, HashMap<String, Object>> devInfo = new HashMap<>();

    public static synchronized Platform getPlatform(String name) {
        Platform p = platforms.get(name);
        if (p == null) {
            p = new Platform(name);
            platforms.put(name, p);
        }
        return p;
    }

    public static synchronized void setPlatformDevInfo(String name, HashMap<String, Object> info) {
        devInfo.put(name, new HashMap<>(info));
    }

    /** The settings last given for a platform (null if none). */
    public static synchronized HashMap<String, Object> getPlatformDevInfo(String name) {
        return devInfo.get(name);
    }
}

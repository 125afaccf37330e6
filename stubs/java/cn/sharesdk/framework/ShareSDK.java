// Stand-in for the share SDK's entry point: hands out one Platform per name. No network, no client app: see Platform.
package cn.sharesdk.framework;

import java.util.HashMap;

public class ShareSDK {
    private static final HashMap<String, Platform> platforms = new HashMap<>();

    public static synchronized Platform getPlatform(String name) {
        Platform p = platforms.get(name);
        if (p == null) {
            p = new Platform(name);
            platforms.put(name, p);
        }
        return p;
    }

    /** The developer settings (app keys) are not needed without a network. */
    public static void setPlatformDevInfo(String name, HashMap<String, Object> info) {
    }
}

// Stand-in for the share SDK's per-platform account store: the signed-in account's fields.
package cn.sharesdk.framework;

import java.util.HashMap;

/**
 * Fields live only in memory here, unlike the SDK's store, which keeps them across launches.
 */
public class PlatformDb {
    private final HashMap<String, String> values = new HashMap<>();

    public String get(String key) {
        return values.get(key);
    }

    public void put(String key, String value) {
        values.put(key, value);
    }

    public String getUserId() {
        return get("userID");
    }

    public String getToken() {
        return get("token");
    }

    public String getUserName() {
        return get("nickname");
    }

    public String getUserIcon() {
        return get("icon");
    }

    void clear() {
        values.clear();
    }

    boolean isEmpty() {
        return values.isEmpty();
    }
}

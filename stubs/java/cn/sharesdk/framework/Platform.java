// Stand-in for the share SDK's Platform (WeChat, Moments, Weibo, QQ): there is no client app and
// no network here, so a sign-in (showUser) stores a stand-in account in getDb() and a share
// (through OnekeyShare) is accepted as sent; both answer through the caller's own
// PlatformActionListener with onComplete, posted to the main thread.
package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

public class Platform {
    public static final int ACTION_USER_INFOR = 8;
    public static final int ACTION_SHARE = 9;

    private static final HashMap<String, String> account = new HashMap<>();

    private final String name;
    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;

    Platform(String name) {
        this.name = name;
    }

    /**
     * For tests: the account a sign-in stores from now on. Without it the account is derived
     * from the platform name: userID "o<name>StandIn", token "token-<userID>",
     * unionid "union-<userID>", nickname "<name>用户", no icon.
     */
    public static void setStandInAccount(String userId, String nickname, String icon) {
        account.clear();
        account.put("userID", userId);
        account.put("nickname", nickname);
        account.put("icon", icon);
    }

    public String getName() {
        return name;
    }

    public PlatformDb getDb() {
        return db;
    }

    /** The client app counts as installed. */
    public boolean isClientValid() {
        return true;
    }

    public boolean isAuthValid() {
        return !db.isEmpty();
    }

    public void removeAccount(boolean removeCookie) {
        db.clear();
    }

    public void SSOSetting(boolean disabled) {
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    /** Signs in (a user id of null means the signed-in user) and reports the account's fields. */
    public void showUser(String userId) {
        String id = account.containsKey("userID") ? account.get("userID") : "o" + name + "StandIn";
        db.clear();
        db.put("userID", id);
        db.put("token", "token-" + id);
        db.put("unionid", "union-" + id);
        db.put("nickname", account.containsKey("nickname") ? account.get("nickname") : name + "用户");
        db.put("icon", account.containsKey("icon") ? account.get("icon") : "");
        HashMap<String, Object> result = new HashMap<>();
        result.put("openid", id);
        result.put("unionid", db.get("unionid"));
        result.put("nickname", db.getUserName());
        result.put("headimgurl", db.getUserIcon());
        complete(listener, ACTION_USER_INFOR, result);
    }

    /** Shares the given content (called by OnekeyShare): accepted as sent. */
    public void share(HashMap<String, Object> content, PlatformActionListener callback) {
        HashMap<String, Object> result = new HashMap<>(content);
        result.remove("viewToShare");
        complete(callback, ACTION_SHARE, result);
    }

    /** Reports a finished action to the listener on the main thread. */
    void complete(final PlatformActionListener l, final int action, final HashMap<String, Object> result) {
        if (l == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> l.onComplete(Platform.this, action, result));
    }
}

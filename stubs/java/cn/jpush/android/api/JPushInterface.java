// Stand-in for the push SDK: no push service here. It keeps the alias and tags the app sets and
// reports success (code 0) through the caller's callback on the main thread; the broadcast
// action and extra names are the ones the app's receiver reads.
package cn.jpush.android.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

public class JPushInterface {
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";

    private static String alias;
    private static Set<String> tags = new HashSet<>();

    public static void setAliasAndTags(Context context, final String newAlias, final Set<String> newTags,
                                       final TagAliasCallback callback) {
        alias = newAlias;
        tags = new HashSet<>(newTags);
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.gotResult(0, newAlias, newTags));
        }
    }

    /** The alias last set (null if none). */
    public static String getAlias() {
        return alias;
    }

    /** The tags last set. */
    public static Set<String> getTags() {
        return tags;
    }
}

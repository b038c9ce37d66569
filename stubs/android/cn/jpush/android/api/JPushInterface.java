/**
 * Stand-in for the JPush client (not served). There is no push server here: tags and alias are logged
 * (tag "JPush") and acknowledged with code 0 on the main looper.
 */
package cn.jpush.android.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import java.util.LinkedHashSet;
import java.util.Set;

public class JPushInterface {
    private static final String TAG = "JPush";

    private static boolean debugMode;

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    /**
     * Logs a line only, unlike the JPush SDK, whose init starts its push service; setDebugMode
     * here only marks that log line.
     */
    public static void init(Context context) {
        Log.i(TAG, "init " + context.getPackageName() + (debugMode ? " (debug)" : ""));
    }

    public static void setTags(Context context, Set<String> tags, final TagAliasCallback callback) {
        final Set<String> copy = tags == null ? null : new LinkedHashSet<>(tags);
        Log.i(TAG, "setTags " + copy);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.gotResult(0, null, copy);
                }
            }
        });
    }

    public static void setAlias(Context context, final String alias, final TagAliasCallback callback) {
        Log.i(TAG, "setAlias " + alias);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.gotResult(0, alias, null);
                }
            }
        });
    }
}

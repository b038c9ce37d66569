/** Stand-in for the ShareSDK framework entry point (not served): init only logs. */
package cn.sharesdk.framework;

import android.content.Context;
import android.util.Log;

public class ShareSDK {

    public static void initSDK(Context context) {
        Log.i("ShareSDK", "initSDK " + context.getPackageName());
    }
}

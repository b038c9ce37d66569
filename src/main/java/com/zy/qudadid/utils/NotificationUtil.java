/*
 * isNotificationEnabled asks the support library whether the user allows this app's notifications.
 * checkNotificationEnable checks nothing itself and shows its prompt on every call, so the caller
 * decides when to show it. Agreeing opens system settings; cancelling only closes the dialog.
 */
package com.zy.qudadid.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v7.app.AlertDialog;

/** Whether the app may show notifications (order pushes arrive as notifications), and asking for it. */
public class NotificationUtil {

    public static boolean isNotificationEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /** Asks the user to turn notifications on, and opens the app's notification settings if agreed. */
    public static void checkNotificationEnable(final Context context) {
        new AlertDialog.Builder(context)
                .setTitle("通知未开启")
                .setMessage("请开启通知，以免错过新的订单")
                .setNegativeButton("取消", null)
                .setPositiveButton("去开启", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent;
                        // From Android 8.0 the app's own notification settings page is opened,
                        // with the package passed as an extra. Older versions get the app's
                        // details page, addressed by a package: URI.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
                        } else {
                            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                    Uri.fromParts("package", context.getPackageName(), null));
                        }
                        context.startActivity(intent);
                    }
                })
                .show();
    }
}

package com.zy.qudadid.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Remembers the screens of a flow (e.g. the registration steps) so its last screen can close them
 * all at once.
 */
public class ActivityUtil {
    private static final List<Activity> activities = new ArrayList<>();

    public static void addActivity(Activity activity) {
        activities.add(activity);
    }

    /**
     * Finishes every remembered screen that is still open and forgets them.
     */
    public static void finishActivitys() {
        for (Activity activity : activities) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
    }
}

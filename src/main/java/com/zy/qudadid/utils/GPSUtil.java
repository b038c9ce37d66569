package com.zy.qudadid.utils;

import android.content.Context;
import android.location.LocationManager;

/**
 * Whether the device can locate itself.
 */
public class GPSUtil {

    /**
     * 0 when GPS is on, 1 when only network location is on, -1 when neither is.
     */
    public static int isOpen(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            return 0;
        }
        if (manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            return 1;
        }
        return -1;
    }
}

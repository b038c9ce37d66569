/**
 * Stand-in for the AMap location SDK (not served): the device's position comes from the system
 * properties location.lat, location.lng, location.city (and optional location.province,
 * location.address). Each startLocation() answers the listener once on the main looper; without
 * location.lat and location.lng the answer is a failure with error code 13.
 */
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {

    /** Location type of a satellite fix. */
    private static final int LOCATION_TYPE_GPS = 1;
    /** Error code of a failed fix: no position could be had. */
    private static final int ERROR_CODE_FAILURE_LOCATION = 13;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;

    private final Runnable deliver = new Runnable() {
        @Override
        public void run() {
            if (listener != null) {
                listener.onLocationChanged(currentLocation());
            }
        }
    };

    public AMapLocationClient(Context context) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    /** The mode and interval change nothing here: each start gives one fix. */
    public void setLocationOption(AMapLocationClientOption option) {
    }

    public void startLocation() {
        handler.removeCallbacks(deliver);
        handler.post(deliver);
    }

    public void stopLocation() {
        handler.removeCallbacks(deliver);
    }

    public void onDestroy() {
        handler.removeCallbacks(deliver);
        listener = null;
    }

    private static AMapLocation currentLocation() {
        AMapLocation location = new AMapLocation("gps");
        location.setTime(System.currentTimeMillis());
        String lat = System.getProperty("location.lat");
        String lng = System.getProperty("location.lng");
        if (lat == null || lng == null) {
            location.errorCode = ERROR_CODE_FAILURE_LOCATION;
            location.errorInfo = "location failed: no position (location.lat/location.lng not set)";
            return location;
        }
        location.setLatitude(Double.parseDouble(lat));
        location.setLongitude(Double.parseDouble(lng));
        location.locationType = LOCATION_TYPE_GPS;
        location.city = System.getProperty("location.city");
        location.province = System.getProperty("location.province");
        location.address = System.getProperty("location.address");
        location.poiName = location.address != null ? location.address : location.city;
        return location;
    }
}

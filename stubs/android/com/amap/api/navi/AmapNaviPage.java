/**
 * Stand-in for the AMap navigation SDK (not served): navigation needs a device and the vendor's engine,
 * so showRouteActivity only logs the route (tag "AMapNavi") and calls nothing back.
 */
package com.amap.api.navi;

import android.content.Context;
import android.util.Log;

import com.amap.api.maps.model.Poi;

public class AmapNaviPage {

    private static final AmapNaviPage INSTANCE = new AmapNaviPage();

    private AmapNaviPage() {
    }

    public static AmapNaviPage getInstance() {
        return INSTANCE;
    }

    public void showRouteActivity(Context context, AmapNaviParams params, INaviInfoCallback callback) {
        StringBuilder sb = new StringBuilder("route ").append(params.type).append(": ").append(describe(params.start));
        if (params.ways != null) {
            for (Poi way : params.ways) {
                sb.append(" -> ").append(describe(way));
            }
        }
        sb.append(" -> ").append(describe(params.end));
        Log.i("AMapNavi", sb.toString());
    }

    private static String describe(Poi poi) {
        if (poi == null) {
            return "(my location)";
        }
        return poi.getName() + " (" + poi.getCoordinate().latitude + "," + poi.getCoordinate().longitude + ")";
    }
}

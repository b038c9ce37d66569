/**
 * Stand-in for the AMap search SDK (not served): route planning without a road network. A driving
 * search answers on the main looper with one path along the great circle between the two points, its
 * time at an average 40 km/h, and a taxi fare estimate from that length.
 */
package com.amap.api.services.route;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

public class RouteSearch {

    public static final int DrivingDefault = 0;

    private static final double EARTH_RADIUS_METRES = 6371000.0;
    private static final double AVERAGE_SPEED_METRES_PER_SECOND = 40000.0 / 3600.0;
    /** Fare estimate: a flag fall covering the first 3 km, then a rate per further km. */
    private static final double FLAG_FALL_YUAN = 13.0;
    private static final double FLAG_FALL_METRES = 3000.0;
    private static final double YUAN_PER_KM = 2.3;

    private OnRouteSearchListener listener;

    public RouteSearch(Context context) {
    }

    public interface OnRouteSearchListener {
        void onBusRouteSearched(BusRouteResult result, int errorCode);

        void onDriveRouteSearched(DriveRouteResult result, int errorCode);

        void onWalkRouteSearched(WalkRouteResult result, int errorCode);

        default void onRideRouteSearched(RideRouteResult result, int errorCode) {
        }
    }

    public static class FromAndTo {
        private final LatLonPoint from;
        private final LatLonPoint to;

        public FromAndTo(LatLonPoint from, LatLonPoint to) {
            this.from = from;
            this.to = to;
        }
    }

    /** Way points, areas and roads to avoid, and the mode are taken but not used by the stand-in. */
    public static class DriveRouteQuery {
        private final FromAndTo fromAndTo;

        public DriveRouteQuery(FromAndTo fromAndTo, int mode, List<LatLonPoint> passedByPoints,
                               List<List<LatLonPoint>> avoidPolygons, String avoidRoad) {
            this.fromAndTo = fromAndTo;
        }
    }

    /** The listener is the one set when the answer arrives. */
    public void setRouteSearchListener(OnRouteSearchListener listener) {
        this.listener = listener;
    }

    public void calculateDriveRouteAsyn(DriveRouteQuery query) {
        final LatLonPoint from = query.fromAndTo.from;
        final LatLonPoint to = query.fromAndTo.to;
        double metres = distance(from, to);
        long seconds = Math.round(metres / AVERAGE_SPEED_METRES_PER_SECOND);
        double fare = FLAG_FALL_YUAN + Math.max(0, metres - FLAG_FALL_METRES) / 1000.0 * YUAN_PER_KM;
        List<DrivePath> paths = new ArrayList<>();
        paths.add(new DrivePath((float) metres, seconds));
        final DriveRouteResult result = new DriveRouteResult(paths, from, to, (float) fare);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onDriveRouteSearched(result, AMapException.CODE_AMAP_SUCCESS);
                }
            }
        });
    }

    /** Great-circle distance in metres (haversine). */
    private static double distance(LatLonPoint a, LatLonPoint b) {
        double lat1 = Math.toRadians(a.getLatitude());
        double lat2 = Math.toRadians(b.getLatitude());
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(b.getLongitude() - a.getLongitude());
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * EARTH_RADIUS_METRES * Math.asin(Math.min(1, Math.sqrt(h)));
    }
}

/**
 * Stand-in for the AMap map SDK's driving route overlay (not served): puts a start and an end marker
 * on the map (the path is not drawn).
 */
package com.amap.api.maps.overlay;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;

public class DrivingRouteOverlay {

    private final AMap map;
    private final LatLonPoint start;
    private final LatLonPoint end;
    private Marker startMarker;
    private Marker endMarker;

    public DrivingRouteOverlay(Context context, AMap map, DrivePath path, LatLonPoint start, LatLonPoint end) {
        this.map = map;
        this.start = start;
        this.end = end;
    }

    public void addToMap() {
        startMarker = map.addMarker(new MarkerOptions().position(new LatLng(start.getLatitude(), start.getLongitude())));
        endMarker = map.addMarker(new MarkerOptions().position(new LatLng(end.getLatitude(), end.getLongitude())));
    }

    public void removeFromMap() {
        if (startMarker != null) {
            startMarker.remove();
            startMarker = null;
        }
        if (endMarker != null) {
            endMarker.remove();
            endMarker = null;
        }
    }

    /** The stand-in map has no camera to move. */
    public void zoomToSpan() {
    }
}

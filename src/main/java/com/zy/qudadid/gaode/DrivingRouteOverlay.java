package com.zy.qudadid.gaode;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.zy.qudadid.R;
import com.zy.qudadid.utils.AMapUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws a driving route on the trip screens' map: a start and an end marker, and a marker for each
 * way point when node icons are on. The map in use draws no lines, so the path itself (and its
 * traffic colouring) is kept but not drawn, and zoomToSpan has no camera to move.
 */
public class DrivingRouteOverlay {

    private final AMap map;
    private final DrivePath path;
    private final LatLonPoint start;
    private final LatLonPoint end;
    private final List<LatLonPoint> throughPoints;
    private final List<Marker> markers = new ArrayList<>();
    private boolean nodeIconVisible = true;
    private boolean colorfulLine;

    public DrivingRouteOverlay(Context context, AMap map, DrivePath path, LatLonPoint start, LatLonPoint end,
                               List<LatLonPoint> throughPoints) {
        this.map = map;
        this.path = path;
        this.start = start;
        this.end = end;
        this.throughPoints = throughPoints;
    }

    /** Whether way points get a marker. */
    public void setNodeIconVisibility(boolean visible) {
        nodeIconVisible = visible;
    }

    /** Whether the line would show traffic colours. */
    public void setIsColorfulline(boolean colorful) {
        colorfulLine = colorful;
    }

    public void addToMap() {
        markers.add(map.addMarker(new MarkerOptions().position(AMapUtil.convertToLatLng(start))
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.start))));
        markers.add(map.addMarker(new MarkerOptions().position(AMapUtil.convertToLatLng(end))
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.end))));
        if (nodeIconVisible && throughPoints != null) {
            for (LatLonPoint p : throughPoints) {
                markers.add(map.addMarker(new MarkerOptions().position(new LatLng(p.getLatitude(), p.getLongitude()))));
            }
        }
    }

    public void removeFromMap() {
        for (Marker m : markers) {
            m.remove();
        }
        markers.clear();
    }

    public void zoomToSpan() {
    }
}

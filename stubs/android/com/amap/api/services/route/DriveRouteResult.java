/** Stand-in for the AMap search SDK (not served): the answer to a driving route search. */
package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;

import java.util.List;

public class DriveRouteResult {

    private final List<DrivePath> paths;
    private final LatLonPoint startPos;
    private final LatLonPoint targetPos;
    private final float taxiCost;

    DriveRouteResult(List<DrivePath> paths, LatLonPoint startPos, LatLonPoint targetPos, float taxiCost) {
        this.paths = paths;
        this.startPos = startPos;
        this.targetPos = targetPos;
        this.taxiCost = taxiCost;
    }

    public List<DrivePath> getPaths() {
        return paths;
    }

    public LatLonPoint getStartPos() {
        return startPos;
    }

    public LatLonPoint getTargetPos() {
        return targetPos;
    }

    /** Estimated taxi fare in yuan. */
    public float getTaxiCost() {
        return taxiCost;
    }
}

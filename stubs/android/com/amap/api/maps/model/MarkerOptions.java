/** Stand-in for the AMap map SDK (not served): what a marker shows and where. */
package com.amap.api.maps.model;

public final class MarkerOptions {

    /** The stand-in map draws no markers. */
    public MarkerOptions position(LatLng position) {
        return this;
    }

    /** The stand-in map draws no markers. */
    public MarkerOptions icon(BitmapDescriptor icon) {
        return this;
    }
}

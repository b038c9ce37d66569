/** Stand-in for the AMap map SDK (not served): how the map's "my location" dot is drawn. */
package com.amap.api.maps.model;

public class MyLocationStyle {

    /** The stand-in map draws no "my location" dot. */
    public MyLocationStyle myLocationIcon(BitmapDescriptor icon) {
        return this;
    }

    /** The stand-in map draws no "my location" dot. */
    public MyLocationStyle strokeColor(int color) {
        return this;
    }

    /** The stand-in map draws no "my location" dot. */
    public MyLocationStyle radiusFillColor(int color) {
        return this;
    }

    /** The stand-in map draws no "my location" dot. */
    public MyLocationStyle strokeWidth(float width) {
        return this;
    }
}

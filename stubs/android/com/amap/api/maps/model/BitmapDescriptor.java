/** Stand-in for the AMap map SDK (not served): a marker or location icon, by drawable resource id. */
package com.amap.api.maps.model;

public final class BitmapDescriptor {

    private final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}

package com.amap.api.maps.model;

/** Stand-in for the AMap map SDK (not served): a marker or location icon, by drawable resource id. */
public final class BitmapDescriptor {

    private final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}

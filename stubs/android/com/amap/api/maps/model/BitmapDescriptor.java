/** Stand-in for the AMap map SDK (not served): a marker or location icon, by drawable resource id. */
package com.amap.api.maps.model;

public final class BitmapDescriptor {

    /** The stand-in map draws no icons, so the resource id is not kept. */
    BitmapDescriptor() {
    }
}

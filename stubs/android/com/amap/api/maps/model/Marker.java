/** Stand-in for the AMap map SDK (not served): a marker on a map, made by AMap.addMarker. */
package com.amap.api.maps.model;

public final class Marker {

    /** The stand-in map keeps no markers, so there is nothing to take off. */
    public void remove() {
    }
}

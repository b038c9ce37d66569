/** Stand-in for the AMap map SDK (not served): a named place, as used for navigation ends. */
package com.amap.api.maps.model;

public class Poi {

    private final String name;
    private final LatLng coordinate;

    /** The poi id is not kept: navigation here only logs the name and place. */
    public Poi(String name, LatLng coordinate, String poiId) {
        this.name = name;
        this.coordinate = coordinate;
    }

    public String getName() {
        return name;
    }

    public LatLng getCoordinate() {
        return coordinate;
    }
}

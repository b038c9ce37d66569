/** Stand-in for the AMap map SDK (not served): a marker on a map, made by AMap.addMarker. */
package com.amap.api.maps.model;

import java.util.Collection;

public final class Marker {

    private final MarkerOptions options;
    private final Collection<Marker> owner;

    /** Called by AMap.addMarker with the map's marker list. */
    public Marker(MarkerOptions options, Collection<Marker> owner) {
        this.options = options;
        this.owner = owner;
    }

    /** Takes the marker off its map. */
    public void remove() {
        owner.remove(this);
    }
}

/**
 * Stand-in for the AMap map SDK (not served): the map of a MapView, with no drawing. With the
 * location layer on it activates the LocationSource, as the real map does.
 */
package com.amap.api.maps;

import android.location.Location;

import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;

public class AMap {

    private final UiSettings uiSettings = new UiSettings();
    private LocationSource locationSource;
    private boolean myLocationEnabled;

    private final LocationSource.OnLocationChangedListener myLocationListener =
            new LocationSource.OnLocationChangedListener() {
                @Override
                public void onLocationChanged(Location location) {
                    // No "my location" dot to draw.
                }
            };

    AMap() {
    }

    /** Nothing is drawn, so the marker is not kept. */
    public Marker addMarker(MarkerOptions options) {
        return new Marker();
    }

    /** No markers are kept, so there is nothing to remove. */
    public void clear() {
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    /** No "my location" dot to style. */
    public void setMyLocationStyle(MyLocationStyle style) {
    }

    public void setLocationSource(LocationSource source) {
        if (myLocationEnabled && locationSource != null) {
            locationSource.deactivate();
        }
        locationSource = source;
        if (myLocationEnabled && source != null) {
            source.activate(myLocationListener);
        }
    }

    /** Turning the layer on activates the location source; turning it off deactivates it. */
    public void setMyLocationEnabled(boolean enabled) {
        if (enabled == myLocationEnabled) {
            return;
        }
        myLocationEnabled = enabled;
        if (locationSource != null) {
            if (enabled) {
                locationSource.activate(myLocationListener);
            } else {
                locationSource.deactivate();
            }
        }
    }
}

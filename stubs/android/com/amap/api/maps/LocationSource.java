/**
 * Stand-in for the AMap map SDK (not served): a source of "my location" fixes. The map activates it
 * when the location layer is enabled and deactivates it when the layer is disabled.
 */
package com.amap.api.maps;

import android.location.Location;

public interface LocationSource {

    void activate(OnLocationChangedListener listener);

    void deactivate();

    interface OnLocationChangedListener {
        void onLocationChanged(Location location);
    }
}

/** Stand-in for the AMap map SDK (not served): which map controls are shown. */
package com.amap.api.maps;

public class UiSettings {

    UiSettings() {
    }

    /** The stand-in map shows no controls. */
    public void setMyLocationButtonEnabled(boolean enabled) {
    }

    /** The stand-in map shows no controls. */
    public void setZoomControlsEnabled(boolean enabled) {
    }
}

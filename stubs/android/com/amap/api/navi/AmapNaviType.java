/** Stand-in for the AMap navigation SDK (not served): the kind of navigation. */
package com.amap.api.navi;

public enum AmapNaviType {
    DRIVER
}

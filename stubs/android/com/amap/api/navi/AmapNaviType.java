package com.amap.api.navi;

/** Stand-in for the AMap navigation SDK (not served): the kind of navigation. */
public enum AmapNaviType {
    DRIVER
}

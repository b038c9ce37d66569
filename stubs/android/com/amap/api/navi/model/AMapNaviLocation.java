package com.amap.api.navi.model;

/** Stand-in for the AMap navigation SDK (not served): a position during navigation (type only). */
public class AMapNaviLocation {
}

/** Stand-in for the AMap navigation SDK (not served): a position during navigation (type only). */
package com.amap.api.navi.model;

public class AMapNaviLocation {
}

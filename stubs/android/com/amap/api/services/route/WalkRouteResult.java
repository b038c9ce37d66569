/** Stand-in for the AMap search SDK (not served): a result type the stand-in never produces. */
package com.amap.api.services.route;

public class WalkRouteResult {
}

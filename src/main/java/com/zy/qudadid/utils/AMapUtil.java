package com.zy.qudadid.utils;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;

/** Map helpers: point conversion and route length/time as text. */
public class AMapUtil {

    public static LatLng convertToLatLng(LatLonPoint point) {
        return new LatLng(point.getLatitude(), point.getLongitude());
    }

    /** metres as "850米" or "12.3公里". */
    public static String getFriendlyLength(int metres) {
        if (metres < 1000) {
            return metres + "米";
        }
        return String.format(java.util.Locale.CHINA, "%.1f公里", metres / 1000f);
    }

    /** seconds as "40秒", "25分钟" or "1小时5分钟". */
    public static String getFriendlyTime(int seconds) {
        if (seconds < 60) {
            return seconds + "秒";
        }
        if (seconds < 3600) {
            return seconds / 60 + "分钟";
        }
        return seconds / 3600 + "小时" + seconds % 3600 / 60 + "分钟";
    }
}

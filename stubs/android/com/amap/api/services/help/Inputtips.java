/**
 * Stand-in for the AMap search SDK (not served): place suggestions for a keyword, answered on the main
 * looper. The places are made from the keyword and the city: a few names holding the keyword, spread
 * around the device position (system properties location.lat / location.lng) in directions that depend
 * on the keyword. Without a device position the tips have no point. A blank keyword gives no tips.
 */
package com.amap.api.services.help;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

public class Inputtips {

    private static final String[] SUFFIXES = {"", "东门", "西门", "站", "广场"};
    /** Metres per degree of latitude. */
    private static final double METRES_PER_DEGREE = 111320.0;

    private final InputtipsQuery query;
    private InputtipsListener listener;

    public interface InputtipsListener {
        void onGetInputtips(List<Tip> tips, int rCode);
    }

    public Inputtips(Context context, InputtipsQuery query) {
        this.query = query;
    }

    public void setInputtipsListener(InputtipsListener listener) {
        this.listener = listener;
    }

    public void requestInputtipsAsyn() {
        final List<Tip> tips = tips(query);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onGetInputtips(tips, AMapException.CODE_AMAP_SUCCESS);
                }
            }
        });
    }

    private static List<Tip> tips(InputtipsQuery query) {
        List<Tip> tips = new ArrayList<>();
        String keyword = query.keyword == null ? "" : query.keyword.trim();
        if (keyword.isEmpty()) {
            return tips;
        }
        String city = query.city != null && !query.city.isEmpty() ? query.city : System.getProperty("location.city", "");
        String lat = System.getProperty("location.lat");
        String lng = System.getProperty("location.lng");
        // Place k lies (k + 1) * 400 m from the device, its bearing turned by 72 degrees from the last.
        int firstBearing = Math.floorMod(keyword.hashCode(), 360);
        for (int k = 0; k < SUFFIXES.length; k++) {
            LatLonPoint point = null;
            if (lat != null && lng != null) {
                double baseLat = Double.parseDouble(lat);
                double baseLng = Double.parseDouble(lng);
                double bearing = Math.toRadians(firstBearing + 72 * k);
                double metres = 400.0 * (k + 1);
                double dLat = metres * Math.cos(bearing) / METRES_PER_DEGREE;
                double dLng = metres * Math.sin(bearing) / (METRES_PER_DEGREE * Math.cos(Math.toRadians(baseLat)));
                point = new LatLonPoint(baseLat + dLat, baseLng + dLng);
            }
            tips.add(new Tip(keyword + SUFFIXES[k], city, point));
        }
        return tips;
    }
}

package com.zy.qudadid.model;

/**
 * A place from an input-tips search: its coordinates (as text), district, address, POI name and title.
 * The search screens fill the last three with the tip's name.
 */
public class Didian {

    private String lat;
    private String lng;
    private String adname;
    private String address;
    private String poiname;
    private String title;

    public Didian(String lat, String lng, String adname, String address, String poiname, String title) {
        this.lat = lat;
        this.lng = lng;
        this.adname = adname;
        this.address = address;
        this.poiname = poiname;
        this.title = title;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public String getAdname() {
        return adname;
    }

    public String getAddress() {
        return address;
    }

    public String getPoiname() {
        return poiname;
    }
}

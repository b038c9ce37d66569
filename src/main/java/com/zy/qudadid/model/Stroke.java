package com.zy.qudadid.model;

/**
 * A trip of the older hitch home: one the driver published, or a usual route of a user. The
 * fields carry the names the trip is published with.
 */
public class Stroke {
    public String chufadi;
    public String mudidi;
    public String yuyueche_departtime;
    public String people;
}

package com.zy.qudadid.model;

import java.io.Serializable;

/**
 * A passenger's order in the nearby and cross-city lists. Passed on to IndexOrderActivity as a
 * Serializable extra.
 */
public class Passenger implements Serializable {
    public String orderid;
    public String dr_av;
    public String dr_name;
    public String mobile;
    public String chufashijian;
    public String chufadi;
    public String mudidi;
}

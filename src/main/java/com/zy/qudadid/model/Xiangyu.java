/*
 * Holds three String fields, Grab, Flag and OverTime, with no behavior.
 */
package com.zy.qudadid.model;

public class Xiangyu {
    public String Grab;
    public String Flag;
    public String OverTime;
}

/*
 * Plain holder of String fields only, with both a hongbaoId and a separate Id field.
 */
package com.zy.qudadid.model;

public class Hongbao {

    public String hongbaoId;
    public String amount;
    public String desc;
    public String extra;
    public String photo;
    public String name;
    public String num;
    public String Id;

}

/*
 * Plain holder of five String fields: state, photo path, nickname, amount and description.
 */
package com.zy.qudadid.model;

public class ChaiHongbao {
    public String State;
    public String PhotoPath;
    public String NicName;
    public String Amount;
    public String Description;
}

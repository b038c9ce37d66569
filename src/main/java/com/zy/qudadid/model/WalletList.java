/*
 * Plain holder of six String fields: amount, type name, nickname, photo path and two time strings.
 */
package com.zy.qudadid.model;

public class WalletList {
    public String Amount;
    public String TypeName;
    public String NicName;
    public String PhotoPath;
    public String PayTime;
    public String OpenTime;

}

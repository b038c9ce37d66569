/*
 * Summary record with totals, sender nickname and photo, Type and Time, plus a list of HongbaoUser
 * entries, one per recipient.
 */
package com.zy.qudadid.model;

import java.util.ArrayList;

public class HongbaoList {
    public String TotalCount;
    public String TotalMoney;
    public String NicName;
    public String PhotoPath;
    public String Nums;
    public String Description;
    public String Type;
    public String Time;
    public ArrayList<HongbaoUser> UserList;


    /**
     * A non-static inner class, so each instance is tied to an enclosing HongbaoList, and code
     * outside needs one to create it with new.
     */
    public class HongbaoUser{
        public String Amount;
        public String NicName;
        public String PhotoPath;
        public String OpenTime;
        public String Flag;
        public int userid;
    }
}

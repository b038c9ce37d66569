/*
 * Holds a list in datas of Address records, each with start and end places and their coordinates
 * as strings, plus a selection flag.
 */
package com.zy.qudadid.beans;

import com.zy.qudadid.network.BaseBean;

import java.io.Serializable;
import java.util.ArrayList;

/*
* 存储地址的bean
* */
public class AddressBean extends BaseBean {

    public ArrayList<Address> datas;

    public class Address implements Serializable{
        public String addtime;
        public String driver_id;
        public String end_lat;
        public String end_lng;
        public String end_place;
        public String id;
        public String start_lat;
        public String start_lng;
        public String start_place;
        public String time_for;
        /**
         * is_select defaults to false, and nothing in this class ever sets it.
         */
        public boolean is_select;
    }
}

package com.zy.qudadid.beans;

import com.zy.qudadid.network.BaseBean;

import java.io.Serializable;
import java.util.ArrayList;

/*
* 城市列表的Bean
* */
public class CityBean extends BaseBean {

    /**
     * Extends the network BaseBean; datas stays null until something assigns it.
     */
    public ArrayList<City> datas;

    public class City implements Serializable{
        public String area_id;
        public String area_name;
        public String city_id;
        public String id;
        public String name;
        public String topc;
    }
}

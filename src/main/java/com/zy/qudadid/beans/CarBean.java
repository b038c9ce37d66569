/*
 * Wraps a single Car record in datas rather than a list; every Car field, including id and
 * company_id, is kept as a String.
 */
package com.zy.qudadid.beans;

import com.zy.qudadid.network.BaseBean;

import java.io.Serializable;

/*
* 车辆信息bean
* */
public class CarBean extends BaseBean {

    public Car datas;

    public class Car implements Serializable{
        public String area_name;
        public String brand;
        public String car_address_areaid;
        public String carnumber;
        public String company;
        public String company_id;
        public String drivername;
        public String id;
        public String model;
        public String regetime;
    }
}

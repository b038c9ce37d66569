/*
 * Wraps a single Detail record in datas. Detail repeats most fields of OrderBean.Order as strings
 * and nests two parties: a Driver declared in this class and a model User.
 */
package com.zy.qudadid.beans;

import com.zy.qudadid.model.User;
import com.zy.qudadid.network.BaseBean;

import java.io.Serializable;

/*
* 订单详情的bean
* */
public class DetailBean extends BaseBean {

    public Detail datas;

    /**
     * Has the same five fields as OrderBean.Driver but is a distinct type, so the two cannot be
     * assigned to each other.
     */
    public class Driver implements Serializable{
        public String head;
        public String lat;
        public String lng;
        public String mobile;
        public String nickname;
    }

    public class Detail implements Serializable{
        public String addtime;
        public String car_type;
        public String departure;
        public String departure_lat;
        public String departure_lng;
        public String destination;
        public String destination_lat;
        public String destination_lng;
        public String driver_accept_time;
        public String driver_user_id;
        public String finishtime;
        public String id;
        public String price;
        public String state;
        public String totalmile;
        public String user_id;
        public String yuyueche_departtime;
        /**
         * slowtime has no counterpart in OrderBean.Order.
         */
        public String slowtime;
        public Driver driver;
        public User user;
    }
}

/*
 * Carries one chengji record whose counts and prices are strings, with time_long nesting a time
 * record that splits a value into day, hour, min and sec strings.
 */
package com.zy.qudadid.beans;

import com.zy.qudadid.network.BaseBean;

import java.io.Serializable;

/*
* 首页成绩的bean
* */
public class ChengjiBean extends BaseBean {

    public chengji datas;

    public class time implements Serializable{
        public String day;
        public String hour;
        public String min;
        public String sec;
    }

    public class chengji implements Serializable{
        public String count_month;
        public String count_zong;
        public String qiang_price;
        public time time_long;
        public String zong_price;
    }
}

/*
 * Wraps one Daichuli record: count, lv and total_price as strings, a list of OrderBean.Order
 * entries, and long_time as a Chengji breakdown.
 */
package com.zy.qudadid.beans;

import com.zy.qudadid.network.BaseBean;

import java.io.Serializable;
import java.util.ArrayList;

/*
* 待处理列表的Bean
* */
public class DaichuliBean extends BaseBean {

    public Daichuli datas;

    /**
     * Has the same four string fields as ChengjiBean.time but is a separate type.
     */
    public class Chengji implements Serializable{
        public String day;
        public String hour;
        public String min;
        public String sec;
    }

    public class Daichuli implements Serializable{
        public String count;
        public ArrayList<OrderBean.Order> list;
        public String lv;
        public String total_price;
        public Chengji long_time;
    }


}

/*
 * Wraps one Dingdan record holding a count string and a list of OrderBean.Order entries, both null
 * by default.
 */
package com.zy.qudadid.beans;

import com.zy.qudadid.network.BaseBean;

import java.io.Serializable;
import java.util.ArrayList;

/*
* 订单的bean
* */
public class DingdanBean extends BaseBean {

    public Dingdan datas;

    public class Dingdan implements Serializable{
        public String count;
        public ArrayList<OrderBean.Order> list;
    }
}

/*
 * Has the same shape as DingdanBean, except that count here is an int, defaulting to 0, beside a
 * list of OrderBean.Order.
 */
package com.zy.qudadid.beans;

import com.zy.qudadid.network.BaseBean;

import java.io.Serializable;
import java.util.ArrayList;

/*
* 顺风的bean
* */
public class ShunfengBean extends BaseBean {

    public Shunfeng datas;

    public class Shunfeng implements Serializable{
        public int count;
        public ArrayList<OrderBean.Order> list;
    }

}

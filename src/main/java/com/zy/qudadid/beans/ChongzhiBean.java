/*
 * Wraps a single Chongzhi record in datas; price, state and every other field are strings, so any
 * numeric use needs parsing first.
 */
package com.zy.qudadid.beans;

import com.zy.qudadid.network.BaseBean;

import java.io.Serializable;

/*
* 充值的bean
* */
public class ChongzhiBean extends BaseBean {

    public Chongzhi datas;

    public class Chongzhi implements Serializable{
        public String addtime;
        public String channel;
        public String id;
        public String order_no;
        public String price;
        public String state;
        public String user_id;
    }
}

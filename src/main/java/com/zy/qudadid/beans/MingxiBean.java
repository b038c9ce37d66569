/*
 * Holds a list in datas of mingxi entries, each made of four strings: add_time, price, remark and
 * type_p.
 */
package com.zy.qudadid.beans;

import com.zy.qudadid.network.BaseBean;

import java.io.Serializable;
import java.util.ArrayList;

/*
* 明细的bean
* */
public class MingxiBean extends BaseBean {

    public ArrayList<mingxi> datas;

    public class mingxi implements Serializable{
        public String add_time;
        public String price;
        public String remark;
        public String type_p;
    }
}

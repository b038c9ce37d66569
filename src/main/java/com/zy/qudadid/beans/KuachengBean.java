/*
 * Wraps one Kuacheng record with an int count and a list of Kuachenglist entries, whose own count
 * is a String rather than an int.
 */
package com.zy.qudadid.beans;

import com.zy.qudadid.network.BaseBean;

import java.io.Serializable;
import java.util.ArrayList;

/*
* 跨城的bean
* */
public class KuachengBean extends BaseBean {

    public Kuacheng datas;

    public class Kuachenglist implements Serializable{
        public String area_id;
        public String area_name;
        public String count;
    }

    public class Kuacheng implements Serializable{
        public int count;
        public ArrayList<Kuachenglist> list;
    }
}

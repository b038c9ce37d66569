/*
 * Holds a list in datas of fenhong entries, each pairing an add_time and price string with a model
 * User.
 */
package com.zy.qudadid.beans;

import com.zy.qudadid.model.User;
import com.zy.qudadid.network.BaseBean;

import java.io.Serializable;
import java.util.ArrayList;

/*
* 分红和转发红包用的bean
* */
public class FenhongBean extends BaseBean {

    public ArrayList<fenhong> datas;

    public class fenhong implements Serializable{
        public String add_time;
        public String price;
        public User user;
    }
}

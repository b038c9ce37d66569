/*
 * Holds a list in datas of tixian records; every field, including money and state, is a String, so
 * amounts and status codes need parsing before use.
 */
package com.zy.qudadid.beans;

import com.zy.qudadid.network.BaseBean;

import java.io.Serializable;
import java.util.ArrayList;

/*
* 提现的Bean
* */
public class TixianBean extends BaseBean {

    public ArrayList<tixian> datas;

    public class tixian implements Serializable{
        public String addtime;
        public String alipay;
        public String id;
        public String money;
        public String realname;
        public String state;
        public String transfer;
        public String type;
        public String uid;
    }

}

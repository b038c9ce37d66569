/*
 * Wraps a single Xitong record in datas, unlike TongzhiBean, which holds a list of records with
 * the same four fields.
 */
package com.zy.qudadid.beans;

import com.zy.qudadid.network.BaseBean;

import java.io.Serializable;

/*
* 系统消息的bean
* */
public class XitongBean extends BaseBean {

    public Xitong datas;

    public class Xitong implements Serializable{
        public String addtime;
        public String content;
        public String id;
        public String title;
    }
}

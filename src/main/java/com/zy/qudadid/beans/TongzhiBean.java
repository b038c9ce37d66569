/*
 * Holds a list in datas of Tongzhi entries, each with addtime, content, id and title strings, the
 * same fields as XitongBean.Xitong.
 */
package com.zy.qudadid.beans;

import com.zy.qudadid.network.BaseBean;

import java.io.Serializable;
import java.util.ArrayList;

/*
* 通知的bean
* */
public class TongzhiBean extends BaseBean {

    public ArrayList<Tongzhi> datas;

    public class Tongzhi implements Serializable{
        public String addtime;
        public String content;
        public String id;
        public String title;
    }

}

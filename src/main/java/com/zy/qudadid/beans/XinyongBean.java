/*
 * Wraps one Xinyong record that holds a Fen breakdown and a double star; Fen has its own star as
 * well, plus an int cha_fen, a double fen and a title.
 */
package com.zy.qudadid.beans;

import com.zy.qudadid.network.BaseBean;

import java.io.Serializable;

/*
* 信用的Bean
* */
public class XinyongBean extends BaseBean {

    public Xinyong datas;

    public class Fen implements Serializable{
        public int cha_fen;
        public double fen;
        public String title;
        public double star;
    }

    public class Xinyong implements Serializable{
        public Fen fen;
        public double star;
    }
}

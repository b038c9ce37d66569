/*
 * Adds a userid string and an int flg, 0 by default, to BaseBean.
 */
package com.zy.qudadid.beans;

import com.zy.qudadid.network.BaseBean;

/*
 * 1:登陆的webbean
 * WebBean
 * */
public class WebBean extends BaseBean {
	
	public String userid;
	public int flg;
}

/*
 * Adds push_type and device_number strings to BaseBean and has no datas field.
 */
package com.zy.qudadid.beans;

import com.zy.qudadid.network.BaseBean;

/*
 * 1:JPush查找司机管理类
 * JPushBean
 * */
public class JPushBean extends BaseBean {
	
	public String push_type;
	public String device_number;
	
}

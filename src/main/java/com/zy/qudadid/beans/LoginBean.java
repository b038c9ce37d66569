/*
 * Wraps a single login record in datas, with userid and name as strings and state as an int.
 */
package com.zy.qudadid.beans;

import com.zy.qudadid.network.BaseBean;

import java.io.Serializable;

/*
 * 1:登陆返回Bean
 * LoginBean
 * */
public class LoginBean extends BaseBean {
	
	public login datas;
	
	public class login implements Serializable{
		public String userid;
		public String name;
		public int state;
	}
}

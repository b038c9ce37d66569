/*
 * Wraps a single Rong record in datas that holds a userid and a token, both strings.
 */
package com.zy.qudadid.beans;

import com.zy.qudadid.network.BaseBean;

import java.io.Serializable;

/*
 * 1:融云管理类
 * RongIMBean
 * */
public class RongIMBean extends BaseBean {


	public Rong datas;

	public class Rong implements Serializable{
		public String userid;//用户id
		public String token;//融云token
	}

}

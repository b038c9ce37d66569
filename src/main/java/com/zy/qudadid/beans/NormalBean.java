/*
 * Carries datas as one plain String rather than a nested record.
 */
package com.zy.qudadid.beans;

import com.zy.qudadid.network.BaseBean;

/*
 * 1:一般返回Bean
 * NormalBean
 * */
public class NormalBean extends BaseBean {
	
	public String datas;
}

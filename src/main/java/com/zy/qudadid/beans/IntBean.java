/*
 * Carries a bare int in datas, which is 0 when unset.
 */
package com.zy.qudadid.beans;

import com.zy.qudadid.network.BaseBean;

/*
 * 1:分段计费
 * IntBean
 * */
public class IntBean extends BaseBean {
	
	public int datas;
}

/*
 * Carries one model User directly in datas, with no inner wrapper class.
 */
package com.zy.qudadid.beans;

import com.zy.qudadid.model.User;
import com.zy.qudadid.network.BaseBean;

/*
* User的bean
* */
public class UserBean extends BaseBean {

    public User datas;


}

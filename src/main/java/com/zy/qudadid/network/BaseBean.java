/*
 * Serializable response envelope holding a numeric status code and message.
 */
package com.zy.qudadid.network;

import java.io.Serializable;

public class BaseBean implements Serializable {

    public int code;
    public String message;


}

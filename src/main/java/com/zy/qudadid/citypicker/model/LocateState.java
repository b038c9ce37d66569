/*
 * Holds three distinct int constants that mark a location request's state.
 */
package com.zy.qudadid.citypicker.model;

public class LocateState {
    public static final int LOCATING = 111;// 定位中
    public static final int SUCCESS = 888;// 定位成功
    public static final int FAILED = 666;// 定位失败
}

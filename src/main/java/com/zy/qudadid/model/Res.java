/*
 * Generic response wrapper whose four T fields (data, data1, date, datas) share one type, next to
 * code, error, Credit and counters; SpaceImagePath starts as an empty string, and recordcount and
 * insertid start at 0.
 */
package com.zy.qudadid.model;

import android.support.annotation.Nullable;

public class Res <T> {
    public String SpaceImagePath = "";
    public String error;
    public int code;
    public int Credit;
    @Nullable
    public T data;
    @Nullable
    public T data1;
    @Nullable
    public T date;
    @Nullable
    public T datas;
    public int data4;
    @Nullable
    public int recordcount = 0;
    @Nullable
    public int insertid = 0;

}

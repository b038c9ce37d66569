/*
 * Generic response wrapper with code, BuilderId, a typed data payload and four further slots;
 * @Nullable marks data, data1 and data3.
 */
package com.zy.qudadid.model;

import android.support.annotation.Nullable;

public class MultiRes <T>{
	public int code;
	public int BuilderId;
	@Nullable
	public T data;
	@Nullable
	public String data1;
	public int data2;
	@Nullable
	public String data3;
	public int data4;

}

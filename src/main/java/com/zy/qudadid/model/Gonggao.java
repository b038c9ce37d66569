/*
 * Serializable record holding only an Id, a Title and a Message text.
 */
package com.zy.qudadid.model;

import java.io.Serializable;

public class Gonggao implements Serializable{
	
	public int Id;
	public String Title;
	public String Message;


}

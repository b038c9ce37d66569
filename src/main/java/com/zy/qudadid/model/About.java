/*
 * Serializable holder for about data: Id, AboutUs text, TelePhone, AppVerson, AddIP and ImageUrl.
 */
package com.zy.qudadid.model;

import java.io.Serializable;

public class About implements Serializable{
	
 public int Id;
 public String AboutUs;
 public String TelePhone;
 public String AppVerson;
 public String AddIP;

 public String ImageUrl;

}

/*
 * Serializable image record with Id, ParentId and three path or URL strings.
 */
package com.zy.qudadid.model;

import java.io.Serializable;

public class Image implements Serializable{
	
	public Image()
	{
		
	}
	
	/**
	 * Sets only FilePath; the other fields keep their defaults of 0 or null.
	 */
	public Image(String mFilePath)
	{
		this.FilePath = mFilePath;
	}
	
 public int Id;
 public int ParentId;
 public String FilePath;
 public String PictureUrl;
    public String ImagePath;

}

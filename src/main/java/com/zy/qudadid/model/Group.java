/*
 * Serializable post record with author and time strings, IsLike, IsFavorite and IsRepeat flags,
 * LikeNum, and lists of Image and Comment objects; serializing it also serializes both lists,
 * whose element types are Serializable.
 */
package com.zy.qudadid.model;

import java.io.Serializable;
import java.util.ArrayList;

public class Group implements Serializable{
	
 public int Id;
 public int UserId;
 public String Content;
 public String ImagePath;
 public String NicName;
 public String PublishTime;
 public String PhotoPath;
 public boolean IsLike;
 public boolean IsFavorite;
 public int LikeNum;
 public boolean IsRepeat;
 public ArrayList<Image> PicList;
 public ArrayList<Comment> ComList;
 public String VideoPath;
 public String VideoDuration;
 public String Description;

    public String SpaceImagePath;
    public String SmallImagePath;
}

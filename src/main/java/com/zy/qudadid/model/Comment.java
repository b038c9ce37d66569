/*
 * Serializable comment record with its own Id, MessageId, content, author nickname and photo, plus
 * ParentId, CommentedId, CommenterId and the commented user's nickname and photo.
 */
package com.zy.qudadid.model;

import java.io.Serializable;

public class Comment implements Serializable{
	
 public int Id;
 public int MessageId;
 public String Content;
 public String NicName;
 public String PhotoPath;
 public String PublishTime;


 public int ParentId;
 public int CommentedId;

 public String CommentedNicName;

 public int CommenterId;
 
 public String CommentedPhotoPath;
 

}

/*
 * Serializable team record: ids for itself, its team, leader and area, text for name,
 * announcement, introduction, address, image and message, plus Type, BuildTime and Count.
 */
package com.zy.qudadid.model;

import java.io.Serializable;

public class Team implements Serializable{

 public int Id;
 public int TeamId;
 public String Name;
 public String TeamAnnouncement;
 public String TeamIntroduce;
 public String Address;
 public String ImagePath;
 public int Type;
 public int TeamLeaderId;
 public int AreaId;
 public String Message;
 public String BuildTime;
 public int Count;
}

/*
 * Plain holder of twelve String fields: eight Pic slots lettered c through j and four Name slots
 * lettered a through d.
 */
package com.zy.qudadid.model;

public class Picture {
 public String Picc;
 public String Picd;
 public String Pice;
 public String Picf;
 public String Picg;
 public String Pich;
 public String Pici;
 public String Picj;
 public String Namea;
 public String Nameb;
 public String Namec;
 public String Named;

}

package com.zy.qudadid.model;

/**
 * A message of the older message list.
 */
public class Message {
    public String title;
    public String content;
}

/*
 * Pairs an int Key with a Friend value, plus an int State and a JoinTime string.
 */
package com.zy.qudadid.model;

public class FriendMap {
    public int Key;
    public Friend Value;
    public int State;
    public String JoinTime;
}

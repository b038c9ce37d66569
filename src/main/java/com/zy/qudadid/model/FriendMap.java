package com.zy.qudadid.model;

/**
 * Friend resolves without an import, so it lives in this same package.
 */
public class FriendMap {
    public int Key;
    public Friend Value;
    public int State;
    public String JoinTime;
}

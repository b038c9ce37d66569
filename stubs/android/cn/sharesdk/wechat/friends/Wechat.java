package cn.sharesdk.wechat.friends;

/** Stand-in for the ShareSDK Wechat platform (not served): only its name is used. */
public class Wechat {
    public static final String NAME = "Wechat";
}

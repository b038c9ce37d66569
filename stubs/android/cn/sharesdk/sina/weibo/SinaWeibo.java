package cn.sharesdk.sina.weibo;

/** Stand-in for the ShareSDK SinaWeibo platform (not served): only its name is used. */
public class SinaWeibo {
    public static final String NAME = "SinaWeibo";
}

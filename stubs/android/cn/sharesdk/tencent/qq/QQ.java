package cn.sharesdk.tencent.qq;

/** Stand-in for the ShareSDK QQ platform (not served): only its name is used. */
public class QQ {
    public static final String NAME = "QQ";
}

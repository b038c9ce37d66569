package cn.sharesdk.tencent.qzone;

/** Stand-in for the ShareSDK QZone platform (not served): only its name is used. */
public class QZone {
    public static final String NAME = "QZone";
}

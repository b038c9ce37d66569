package cn.sharesdk.wechat.moments;

/** Stand-in for the ShareSDK WechatMoments platform (not served): only its name is used. */
public class WechatMoments {
    public static final String NAME = "WechatMoments";
}

package com.zy.qudadid.onekeyshare;

import android.content.Context;
import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One-tap share (the referral pages of both versions): collects what to share and, on show, shares it to the platform
 * set with setPlatform (a ShareSDK platform NAME) or offers all platforms when none is set. No share
 * platform is reachable here, so show records the share in the log (tag "ShareSDK").
 */
public class OnekeyShare {

    private final Map<String, String> params = new LinkedHashMap<>();
    private String platform;
    private boolean ssoDisabled;

    public void disableSSOWhenAuthorize() {
        ssoDisabled = true;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setTitle(String title) {
        params.put("title", title);
    }

    public void setTitleUrl(String titleUrl) {
        params.put("titleUrl", titleUrl);
    }

    public void setText(String text) {
        params.put("text", text);
    }

    public void setImageUrl(String imageUrl) {
        params.put("imageUrl", imageUrl);
    }

    public void setUrl(String url) {
        params.put("url", url);
    }

    public void setComment(String comment) {
        params.put("comment", comment);
    }

    public void setSite(String site) {
        params.put("site", site);
    }

    public void setSiteUrl(String siteUrl) {
        params.put("siteUrl", siteUrl);
    }

    public void show(Context context) {
        String target = platform == null ? "any platform" : platform;
        Log.i("ShareSDK", "share to " + target + " " + params + (ssoDisabled ? " (no SSO)" : ""));
    }
}

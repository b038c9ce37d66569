/**
 * Stand-in for the ShareSDK one-key share dialog (not served). No platform is reachable here: show logs what
 * would be shared (tag "ShareSDK").
 */
package cn.sharesdk.onekeyshare;

import android.content.Context;
import android.util.Log;
import java.util.LinkedHashMap;
import java.util.Map;

public class OnekeyShare {
    private final Map<String, String> params = new LinkedHashMap<>();
    private boolean ssoDisabled;

    public void disableSSOWhenAuthorize() {
        ssoDisabled = true;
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
        Log.i("ShareSDK", "share " + params + (ssoDisabled ? " (no SSO)" : ""));
    }
}

/**
 * Stand-in for JsBridge's BridgeWebViewClient (not served). When a page finishes loading it adds the
 * page side of the bridge (window.WebViewJavascriptBridge with send(data)), which delivers each
 * message by loading the URL
 *   yy://return/_fetchQueue/ + encodeURIComponent(JSON array of {"data"})
 * in a hidden frame. shouldOverrideUrlLoading takes such URLs and hands each message to the web view's
 * default handler. A test delivers a page message the same way:
 * client.shouldOverrideUrlLoading(webView, "yy://return/_fetchQueue/" + URLEncoder.encode(json, "UTF-8")).
 */
package com.github.lzyzsd.jsbridge;

import android.annotation.TargetApi;
import android.os.Build;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class BridgeWebViewClient extends WebViewClient {
    static final String SCHEME = "yy://";

    private static final String BRIDGE_JS = "(function(){if(window.WebViewJavascriptBridge)return;"
            + "function post(m){var f=document.createElement('iframe');f.style.display='none';"
            + "f.src='yy://return/_fetchQueue/'+encodeURIComponent(JSON.stringify([m]));"
            + "document.documentElement.appendChild(f);setTimeout(function(){f.remove();},0);}"
            + "window.WebViewJavascriptBridge={"
            + "send:function(data){post({data:data});}};"
            + "var e=document.createEvent('Events');e.initEvent('WebViewJavascriptBridgeReady');"
            + "document.dispatchEvent(e);})();";

    private final BridgeWebView webView;

    public BridgeWebViewClient(BridgeWebView webView) {
        this.webView = webView;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url != null && url.startsWith(SCHEME)) {
            webView.handleBridgeUrl(url);
            return true;
        }
        return super.shouldOverrideUrlLoading(view, url);
    }

    @TargetApi(Build.VERSION_CODES.N)
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return shouldOverrideUrlLoading(view, request.getUrl().toString());
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        view.loadUrl("javascript:" + BRIDGE_JS);
    }
}

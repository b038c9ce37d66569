/**
 * Stand-in for JsBridge's BridgeWebView (not served): a WebView whose page sends messages over the
 * bridge (see BridgeWebViewClient for the page side and the message URL). Each message goes to the
 * default handler with a CallBackFunction whose answer goes nowhere (the page takes no replies).
 */
package com.github.lzyzsd.jsbridge;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.webkit.WebView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class BridgeWebView extends WebView {
    private static final String FETCH_QUEUE = BridgeWebViewClient.SCHEME + "return/_fetchQueue/";

    private static final CallBackFunction NO_REPLY = new CallBackFunction() {
        @Override
        public void onCallBack(String data) {
            // The page side here takes no replies.
        }
    };

    private BridgeHandler defaultHandler = new DefaultHandler();

    public BridgeWebView(Context context) {
        super(context);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        getSettings().setJavaScriptEnabled(true);
        setWebViewClient(new BridgeWebViewClient(this));
    }

    public void setDefaultHandler(BridgeHandler handler) {
        defaultHandler = handler;
    }

    /** Hands the messages of a bridge URL to the handler. */
    void handleBridgeUrl(String url) {
        if (!url.startsWith(FETCH_QUEUE)) {
            return;
        }
        try {
            String json = URLDecoder.decode(url.substring(FETCH_QUEUE.length()), "UTF-8").trim();
            JSONArray messages = new JSONArray(json);
            for (int i = 0; i < messages.length(); i++) {
                JSONObject message = messages.getJSONObject(i);
                if (defaultHandler != null) {
                    defaultHandler.handler(message.optString("data", null), NO_REPLY);
                }
            }
        } catch (JSONException | UnsupportedEncodingException | IllegalArgumentException e) {
            Log.w("JsBridge", "bad bridge message: " + url, e);
        }
    }
}

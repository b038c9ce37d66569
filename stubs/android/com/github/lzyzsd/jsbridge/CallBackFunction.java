/** Stand-in for JsBridge's CallBackFunction (not served): answers a page message. */
package com.github.lzyzsd.jsbridge;

public interface CallBackFunction {
    void onCallBack(String data);
}

/** Stand-in for the iFlytek engine init listener (not served): the app passes none. */
package com.iflytek.cloud;

public interface InitListener {
    void onInit(int code);
}

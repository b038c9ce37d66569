package com.iflytek.cloud;

/** Stand-in for the iFlytek engine init listener (not served): the app passes none. */
public interface InitListener {
    void onInit(int code);
}

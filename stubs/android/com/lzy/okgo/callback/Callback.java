/**
 * Stand-in for OkGo 3 (not served): the callback of an asynchronous request. convertResponse runs on the
 * HTTP thread; onSuccess and onError run on the main looper.
 */
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;

public interface Callback<T> {

    T convertResponse(okhttp3.Response response) throws Throwable;

    void onSuccess(Response<T> response);

    void onError(Response<T> response);
}

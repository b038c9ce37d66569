/**
 * Stand-in for OkGo 3 (not served): a request being built. execute(Callback) runs it on OkHttp's threads
 * and posts onSuccess (2xx) or onError (other status, I/O or conversion failure) to the main looper;
 * execute() runs it on the calling thread.
 */
package com.lzy.okgo.request.base;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;

@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class Request<T, R extends Request> {

    protected final String url;
    protected final Map<String, String> params = new LinkedHashMap<>();
    protected Object tag;

    protected Request(String url) {
        this.url = url;
    }

    /** A null value is ignored; a repeated key replaces the earlier value. */
    public R params(String key, String value) {
        if (key != null && value != null) {
            params.put(key, value);
        }
        return (R) this;
    }

    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    protected abstract okhttp3.Request generateRequest();

    public okhttp3.Response execute() throws IOException {
        return OkGo.getInstance().getOkHttpClient().newCall(generateRequest()).execute();
    }

    /**
     * Takes a callback of a subtype of T too, so that OkGo.get(url)...execute(new StringCallback() {..})
     * with T left to inference (Object) compiles.
     */
    public void execute(Callback<? extends T> callback) {
        enqueue(callback);
    }

    private <X> void enqueue(final Callback<X> callback) {
        final okhttp3.Request request = generateRequest();
        OkGo.getInstance().getOkHttpClient().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                postError(callback, request, e);
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                try {
                    if (!response.isSuccessful()) {
                        postError(callback, request, new IOException("HTTP " + response.code()));
                        return;
                    }
                    final X body = callback.convertResponse(response);
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSuccess(Response.success(body));
                        }
                    });
                } catch (Throwable t) {
                    postError(callback, request, t);
                } finally {
                    response.close();
                }
            }
        });
    }

    private static <T> void postError(final Callback<T> callback, okhttp3.Request request, Throwable t) {
        Log.w("OkGo", request.method() + " " + request.url() + " failed: " + t);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onError(Response.<T>error());
            }
        });
    }
}

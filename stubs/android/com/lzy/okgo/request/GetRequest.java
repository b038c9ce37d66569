/**
 * Stand-in for OkGo 3 (not served): a GET request. The params are URL-encoded onto the URL, joined with
 * "&" after an existing "?" (so "a?" gives "a?&k=v"), else after a new "?".
 */
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.Request;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

public class GetRequest<T> extends Request<T, GetRequest<T>> {

    public GetRequest(String url) {
        super(url);
    }

    @Override
    protected okhttp3.Request generateRequest() {
        StringBuilder sb = new StringBuilder(url);
        if (!params.isEmpty()) {
            sb.append(url.indexOf('?') >= 0 ? '&' : '?');
            try {
                for (Map.Entry<String, String> e : params.entrySet()) {
                    sb.append(e.getKey()).append('=').append(URLEncoder.encode(e.getValue(), "UTF-8")).append('&');
                }
            } catch (UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
            sb.setLength(sb.length() - 1);
        }
        return new okhttp3.Request.Builder().url(sb.toString()).tag(tag).get().build();
    }
}

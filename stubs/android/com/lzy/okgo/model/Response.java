/** Stand-in for OkGo 3 (not served): the result handed to a callback. An error result has no body. */
package com.lzy.okgo.model;

public class Response<T> {

    private final T body;

    private Response(T body) {
        this.body = body;
    }

    public static <T> Response<T> success(T body) {
        return new Response<>(body);
    }

    public static <T> Response<T> error() {
        return new Response<>(null);
    }

    public T body() {
        return body;
    }
}

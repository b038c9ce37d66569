package com.zy.qudadid.utils;

import com.google.gson.Gson;

/** Reads the server's JSON replies into the beans. */
public class JsonUtils {

    private static final Gson GSON = new Gson();

    public static <T> T GsonToBean(String json, Class<T> cls) {
        return GSON.fromJson(json, cls);
    }
}

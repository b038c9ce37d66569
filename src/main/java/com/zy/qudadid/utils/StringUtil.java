package com.zy.qudadid.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Map;
import java.util.regex.Pattern;

/** Text helpers: the JSON of a request map, and input checks. */
public class StringUtil {

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    // 11 digits starting with 1 and a second digit 3-9 (mainland mobile numbers).
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    /** The JSON object of map (null values are left out). */
    public static String toJson(Map map) {
        return GSON.toJson(map);
    }

    public static boolean isMobile(String s) {
        return s != null && MOBILE.matcher(s).matches();
    }

    /** True for null or "". */
    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }
}

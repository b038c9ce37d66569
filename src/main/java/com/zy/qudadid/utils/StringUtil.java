package com.zy.qudadid.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import io.rong.imkit.tools.CharacterParser;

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

    // 6 to 16 letters and digits.
    private static final Pattern PASSWORD = Pattern.compile("^[0-9A-Za-z]{6,16}$");

    public static boolean isPassword(String s) {
        return s != null && PASSWORD.matcher(s).matches();
    }

    /** s without spaces, tabs and line breaks (Base64 text as it is sent). */
    public static String replaceBlank(String s) {
        return s == null ? "" : s.replaceAll("\\s", "");
    }

    /** Lowercase pinyin of s (other characters kept), for sorting by letter. */
    public static String getPinyin(String s) {
        return CharacterParser.getInstance().getSelling(s);
    }

    /** True for null or "". */
    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }
}

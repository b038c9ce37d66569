/*
 * Maps a string's first character to a section label for the city list. An ASCII letter comes back
 * upper-cased, so "shanghai" gives "S". A first character of "1" gives "热门". Null, empty, "0" or
 * any other character, such as a Chinese one, gives "定位".
 */
package com.zy.qudadid.citypicker.utils;

import android.text.TextUtils;

import java.util.regex.Pattern;

public class PinyinUtils {

    /**
     * 获取第一个汉字首字母
     *
     * @param str
     * @return
     */
    public static String getFirstLetter(String str) {

        if (TextUtils.isEmpty(str))
            return "定位";

        String c = str.substring(0, 1);
        Pattern p = Pattern.compile("^[A-Za-z]+$");
        if (p.matcher(c).matches()) {
            return c.toUpperCase();
        } else {
            if ("0".equals(c))
                return "定位";
            else if ("1".equals(c))
                return "热门";
            else
                return "定位";
        }
    }
}

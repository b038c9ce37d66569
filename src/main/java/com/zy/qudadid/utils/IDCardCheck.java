/*
 * validate_effective runs its checks in a fixed order: length, characters, province code, birth
 * date, then check character. It returns the message of the first check that fails, or the input
 * itself when all pass, so callers tell success apart by comparing the result with what they
 * passed.
 */
package com.zy.qudadid.utils;

import java.util.Calendar;

/**
 * Checks a (second-generation, 18-character) Chinese ID number: province code, birth date and the
 * ISO 7064 MOD 11-2 check character.
 */
public class IDCardCheck {

    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String CHECK_CHARS = "10X98765432";
    private static final int[] PROVINCES = {11, 12, 13, 14, 15, 21, 22, 23, 31, 32, 33, 34, 35, 36, 37,
            41, 42, 43, 44, 45, 46, 50, 51, 52, 53, 54, 61, 62, 63, 64, 65, 71, 81, 82, 91};

    /** Returns id itself when it is a valid ID number, otherwise the reason it is not. */
    public static String validate_effective(String id) {
        if (id == null || id.length() != 18) {
            return "身份证号码应为18位";
        }
        String body = id.substring(0, 17);
        // A lowercase x is accepted as X.
        char last = Character.toUpperCase(id.charAt(17));
        if (!body.matches("\\d{17}") || !(Character.isDigit(last) || last == 'X')) {
            return "身份证号码格式不正确";
        }
        if (!isProvince(Integer.parseInt(id.substring(0, 2)))) {
            return "身份证地区编码错误";
        }
        if (!isBirthDate(Integer.parseInt(id.substring(6, 10)), Integer.parseInt(id.substring(10, 12)),
                Integer.parseInt(id.substring(12, 14)))) {
            return "身份证出生日期无效";
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (body.charAt(i) - '0') * WEIGHTS[i];
        }
        // The weighted sum mod 11 picks the check character. For 11010519491231002 the sum is 167,
        // 167 % 11 = 2, and index 2 is 'X'.
        if (CHECK_CHARS.charAt(sum % 11) != last) {
            return "身份证号码校验位错误";
        }
        return id;
    }

    private static boolean isProvince(int code) {
        for (int p : PROVINCES) {
            if (p == code) {
                return true;
            }
        }
        return false;
    }

    /** A real calendar day from 1900 up to today. */
    private static boolean isBirthDate(int year, int month, int day) {
        if (year < 1900 || month < 1 || month > 12 || day < 1) {
            return false;
        }
        Calendar c = Calendar.getInstance();
        c.clear();
        // Set to day 1 first, so getActualMaximum gives that month's length: 28 for February 1949,
        // which makes 19490229 invalid. clear() drops the time of day.
        c.set(year, month - 1, 1);
        if (day > c.getActualMaximum(Calendar.DAY_OF_MONTH)) {
            return false;
        }
        c.set(Calendar.DAY_OF_MONTH, day);
        // A birth date later than now is refused; today's date passes.
        return !c.after(Calendar.getInstance());
    }
}

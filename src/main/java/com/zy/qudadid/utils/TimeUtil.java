package com.zy.qudadid.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/** Dates and times as the screens show or send them. */
public class TimeUtil {

    private static final String MONTH = "yyyy年MM月";
    private static final String DAY = "yyyy-MM-dd";
    private static final String DATE_TIME = "yyyy-MM-dd HH:mm:ss";

    /** The month offset months from this one, e.g. "2024年03月" (callers split it at 年). */
    public static String getTimeByMonth(int offset) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.MONTH, offset);
        return format(MONTH, c.getTime());
    }

    /** This month, in the form of getTimeByMonth. */
    public static String getCurrentMonthFormat() {
        return getTimeByMonth(0);
    }

    /** The clock time minutes from now, "HH:mm". */
    public static String getTimeByMinute(int minutes) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.MINUTE, minutes);
        return format("HH:mm", c.getTime());
    }

    /** Today, "yyyy-MM-dd". */
    public static String getCurrentDayFormat() {
        return getDayAfterFormat(0);
    }

    /** The day days after today, "yyyy-MM-dd". */
    public static String getDayAfterFormat(int days) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, days);
        return format(DAY, c.getTime());
    }

    /** Whole seconds from time ("yyyy-MM-dd HH:mm:ss", e.g. an order's addtime) to now, as text. */
    public static String secondsSince(String time) {
        try {
            Date start = new SimpleDateFormat(DATE_TIME, Locale.CHINA).parse(time);
            return String.valueOf((System.currentTimeMillis() - start.getTime()) / 1000);
        } catch (ParseException e) {
            throw new IllegalArgumentException("not a date and time: " + time, e);
        }
    }

    private static String format(String pattern, Date date) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }
}

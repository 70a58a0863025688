package com.bravinix.unicorn.utils;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Parsing, formatting and comparing the dates the server sends ("yyyy-MM-dd HH:mm:ss", or
 * "yyyy-MM-dd HH:mm" as the app sends them) and the dates picked on screen.
 */
public class DateUtils {

    /**
     * Reads both "yyyy-MM-dd HH:mm" and "yyyy-MM-dd HH:mm:ss" (the seconds are left out).
     */
    private static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm";

    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    /**
     * The date in the string, read with the pattern; null when empty or not readable.
     */
    public static Date parseDate(String date, String pattern) {
        if (date == null || date.trim().isEmpty()) {
            return null;
        }
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(date.trim());
        } catch (ParseException e) {
            return null;
        }
    }

    public static Date getDateFormString(String date) {
        return parseDate(date, DEFAULT_PATTERN);
    }

    public static Date getDateFormString(String date, String pattern) {
        return parseDate(date, pattern);
    }

    /**
     * The date written with the pattern; "" for no date.
     */
    public static String getTime(Date date, String pattern) {
        return date == null ? "" : new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    public static String format(Date date, String pattern) {
        return getTime(date, pattern);
    }

    public static long getMillis(Date date) {
        return date.getTime();
    }

    public static Date addDate(Date date, int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return calendar.getTime();
    }

    /**
     * Whole calendar days from the second date to the first (first minus second), whatever the
     * times of day.
     */
    public static int daysBetween(Date date, Date from) {
        return (int) Math.round((startOfDay(date) - startOfDay(from)) / (double) DAY);
    }

    /**
     * True when the first date is not after the second, so the same day counts.
     */
    public static boolean ifBefore(Date date, Date other) {
        return !date.after(other);
    }

    /**
     * True when the first text, read with the pattern, is strictly earlier than the second; false
     * when either cannot be read.
     */
    public static boolean ifBefore(String date, String other, String pattern) {
        Date first = parseDate(date, pattern);
        Date second = parseDate(other, pattern);
        return first != null && second != null && first.before(second);
    }

    /**
     * The weekday as one digit, Monday "1" to Sunday "7".
     */
    public static String getMonthDayWeek2(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        return String.valueOf((dayOfWeek + 5) % 7 + 1);
    }

    /**
     * Minutes of service as hours, one decimal at most: 150 gives "2.5小时", 120 gives "2小时".
     */
    public static String minByHour(int minutes) {
        return new DecimalFormat("0.#").format(minutes / 60.0) + "小时";
    }

    /**
     * How long ago the time in the string was: "刚刚", "5分钟前", "3小时前", "2天前", and the day
     * itself ("yyyy-MM-dd") from 30 days on. Text that cannot be read is returned as it is.
     */
    public static String getTimeInterval(String date) {
        Date time = getDateFormString(date);
        if (time == null) {
            return date == null ? "" : date;
        }
        long diff = System.currentTimeMillis() - time.getTime();
        if (diff < MINUTE) {
            return "刚刚";
        } else if (diff < HOUR) {
            return diff / MINUTE + "分钟前";
        } else if (diff < DAY) {
            return diff / HOUR + "小时前";
        } else if (diff < 30 * DAY) {
            return diff / DAY + "天前";
        }
        return getTime(time, "yyyy-MM-dd");
    }

    private static long startOfDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }
}

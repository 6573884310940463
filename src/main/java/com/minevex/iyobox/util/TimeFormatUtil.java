package com.minevex.iyobox.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Play times and durations as "mm:ss" (or "H:mm:ss" from one hour), and the server's
 * "yyyy-MM-dd HH:mm:ss" time stamps parsed and reformatted. Unparsable time stamps give null.
 */
public class TimeFormatUtil {
    private static final String SERVER_PATTERN = "yyyy-MM-dd HH:mm:ss";

    public static String formatTime(long millis) {
        long seconds = Math.max(0L, millis / 1000L);
        long h = seconds / 3600L;
        long m = seconds / 60L % 60L;
        long s = seconds % 60L;
        if (h > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", h, m, s);
        }
        return String.format(Locale.US, "%02d:%02d", m, s);
    }

    /** The time elapsed since start. */
    public static String formatTime(Date start) {
        return start == null ? formatTime(0L) : formatTime(System.currentTimeMillis() - start.getTime());
    }

    public static String formatElapsedTime(Date start) {
        return formatTime(start);
    }

    /** A server time stamp shown as hour and minute; text that does not parse is shown as is. */
    public static String formatTime(String time) {
        Date date = parseDate(time);
        return date == null ? time : new SimpleDateFormat("HH:mm", Locale.US).format(date);
    }

    public static String formatTime(String time, String pattern) {
        Date date = parseDate(time);
        return date == null ? null : new SimpleDateFormat(pattern, Locale.US).format(date);
    }

    public static String formatDate(Date date) {
        return new SimpleDateFormat("MM-dd HH:mm", Locale.US).format(date);
    }

    public static Date parseDate(String time) {
        if (time == null) {
            return null;
        }
        try {
            return new SimpleDateFormat(SERVER_PATTERN, Locale.US).parse(time);
        } catch (ParseException e) {
            return null;
        }
    }

    public static Date parseTime(String time) {
        return parseDate(time);
    }

    public static Date convert(String time) {
        return parseDate(time);
    }
}

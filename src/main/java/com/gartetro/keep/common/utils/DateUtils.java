package com.gartetro.keep.common.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Dates from the server are either a day ("yyyy-MM-dd", local time) or a UTC timestamp
 * ("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").
 */
public class DateUtils {

    private static final String DAY_PATTERN = "yyyy-MM-dd";
    private static final String UTC_PATTERN = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";

    /**
     * Returns null for null or text in neither format.
     */
    public static Date parse(String text) {
        if (text == null) {
            return null;
        }
        // A new formatter each call, because SimpleDateFormat is not thread-safe.
        SimpleDateFormat utc = new SimpleDateFormat(UTC_PATTERN, Locale.US);
        utc.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            return utc.parse(text);
        } catch (ParseException ignored) {
        }
        try {
            return new SimpleDateFormat(DAY_PATTERN, Locale.US).parse(text);
        } catch (ParseException ignored) {
        }
        return null;
    }

    /**
     * Today as "yyyy-MM-dd", in the format parse reads.
     */
    public static String getToday() {
        return new SimpleDateFormat(DAY_PATTERN, Locale.US).format(new Date());
    }
}

/*
 * Formats a whole number of seconds as a clock string.
 */
package com.gartetro.keep.common.utils;

import java.util.Locale;

public class TimeUtils {

    /**
     * "mm:ss", or "h:mm:ss" from one hour on.
     */
    public static String formatSeconds(int seconds) {
        // For example, 3725 gives hours 1, minutes 2 and rest 5, so the result is "1:02:05". For
        // 125 the result is "02:05".
        int hours = seconds / 3600;
        int minutes = seconds % 3600 / 60;
        int rest = seconds % 60;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, rest);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, rest);
    }
}

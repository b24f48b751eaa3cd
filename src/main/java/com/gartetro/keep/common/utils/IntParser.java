package com.gartetro.keep.common.utils;

/**
 * int parser used to parse string to int, with error handler.
 */
public class IntParser {

    public static int parseIntOrDefault(String str, int defaultValue) {
        try {
            return Integer.parseInt(str);
        } catch (NumberFormatException ignore) {
        }
        return defaultValue;
    }

}

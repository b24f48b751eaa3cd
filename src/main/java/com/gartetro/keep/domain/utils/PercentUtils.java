/*
 * Integer percentage of n over d, truncated and capped at 100.
 */
package com.gartetro.keep.domain.utils;

public class PercentUtils {
    public static int percent(int n, int d) {
        return Math.min((int) ((double) n / d * 100), 100);
    }
}

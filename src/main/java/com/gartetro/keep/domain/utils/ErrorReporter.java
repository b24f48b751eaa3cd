/*
 * Static hook that accepts a Throwable and performs no action with it.
 */
package com.gartetro.keep.domain.utils;

public class ErrorReporter {
    public static void report(Throwable throwable) {
    }
}

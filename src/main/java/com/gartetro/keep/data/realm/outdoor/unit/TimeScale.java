package com.gartetro.keep.data.realm.outdoor.unit;

/**
 * Converts millisecond timestamps to the time unit stored in outdoor records.
 */
public class TimeScale {
    // millis / 100
    public static long toHundredths(long millis) {
        // Integer division truncates toward zero: 1999 ms gives 19, and -150 ms gives -1.
        return millis / 100;
    }
}

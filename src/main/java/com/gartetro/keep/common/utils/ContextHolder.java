/*
 * Static holder of an Android Context used for reading string resources. setContext must run
 * before either getter, or they throw NullPointerException. Each call replaces the previous
 * context.
 */
package com.gartetro.keep.common.utils;

import android.content.Context;

public class ContextHolder {

    private static Context context;

    public static void setContext(Context context) {
        ContextHolder.context = context;
    }

    public static String getString(int resId) {
        return context.getString(resId);
    }

    public static String getStringFormatted(int resId, Object... formatArgs) {
        return context.getString(resId, formatArgs);
    }
}

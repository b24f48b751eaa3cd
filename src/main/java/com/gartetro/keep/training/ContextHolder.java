/*
 * Keeps one Android Context in a static field: setContext stores it, and getContext returns it, or
 * null before it is set.
 */
package com.gartetro.keep.training;

import android.content.Context;

public class ContextHolder {
    private static Context context;

    public static Context getContext() {
        return context;
    }

    public static void setContext(Context pContext) {
        context = pContext;
    }
}

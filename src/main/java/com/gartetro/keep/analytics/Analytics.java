/*
 * Static front door for analytics: init builds the one EventDispatcher that all logEvent overloads
 * forward events to, so init has to run before logging.
 */
package com.gartetro.keep.analytics;

import android.content.Context;

import com.gartetro.keep.analytics.config.AnalyticsConfig;
import com.gartetro.keep.common.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;

public class Analytics {

    private static EventDispatcher dispatcher;

    public static void init(Context context, AnalyticsConfig config) {
        // The application context keeps the dispatcher from holding a shorter-lived context. Each
        // init call builds a new dispatcher, processor and worker thread.
        dispatcher = new EventDispatcher(context.getApplicationContext(), config);
        Logger.setDebugEnabled(config.isEnabled());
    }

    public static void logEvent(String name, String... kv) {
        Map<String, Object> attrs = StringUtils.toMap(kv);
        dispatcher.dispatchEvent(name, attrs);
    }

    public static void logEvent(String name, Map<String, Object> attrs) {
        if (dispatcher == null) {
            throw new AnalyticsNotInitializedException();
        }
        dispatcher.dispatchEvent(name, attrs);
    }

    public static void logEvent(String name) {
        logEvent(name, new HashMap<String, Object>());
    }
}

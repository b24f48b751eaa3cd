/*
 * Forwards analytics events to the Umeng MobclickAgent through four overloads: a bare event id, an
 * id with a label, an id with a string map, and an id with an integer value. When the static debug
 * flag is set, each call also writes the event to the debug log after sending it.
 */
package com.gartetro.keep.domain.utils;

import android.content.Context;
import android.util.Log;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

public class UmengAnalytics {

    private static boolean debug = false;

    public static void onEvent(Context context, String eventId) {
        MobclickAgent.onEvent(context, eventId);
        if (debug) Log.d("umengEvent", eventId);
    }

    public static void onEventValue(Context context, String eventId, int value) {
        // The value overload takes an attribute map, so an empty one is passed with the value.
        MobclickAgent.onEventValue(context, eventId, new HashMap<String, String>(), value);
        if (debug) Log.d("umengEventValue", eventId + ":" + value);
    }

    public static void onEvent(Context context, String eventId, String label) {
        MobclickAgent.onEvent(context, eventId, label);
        if (debug) Log.d("umengEvent", eventId + "\t" + label);
    }

    public static void onEvent(Context context, String eventId, Map<String, String> values) {
        MobclickAgent.onEvent(context, eventId, values);
        if (debug) Log.d("umengEvent", eventId + "\t" + values);
    }
}

/*
 * Writes analytics traces to Logcat under the KeepAnalytics tags. Every method stays silent until
 * setDebugEnabled(true) is called, because debugEnabled starts false.
 */
package com.gartetro.keep.analytics;

import android.util.Log;

import com.google.gson.Gson;
import com.gartetro.keep.analytics.data.EventData;

/**
 * 事件队列传输时的log打印
 */
public class Logger {

  private static boolean debugEnabled;

  public static void setDebugEnabled(boolean enabled) {
    debugEnabled = enabled;
  }

  static void logVerbose(String msg) {
    if (debugEnabled) {
      Log.v("KeepAnalytics", msg);
    }
  }

  static void logError(String msg) {
    if (debugEnabled) {
      Log.e("KeepAnalytics", msg);
    }
  }

  static void logEvent(EventData event) {
    if (debugEnabled) {
      // The event is serialized with Gson, so the whole event, attributes included, is printed as
      // JSON.
      Log.d("KeepAnalyticsEvent", new Gson().toJson(event));
    }
  }

  public static void logException(String msg, Throwable e) {
    if (debugEnabled) {
      Log.e("KeepAnalytics", msg, e);
    }
  }
}

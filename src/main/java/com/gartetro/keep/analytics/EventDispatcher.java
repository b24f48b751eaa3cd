/*
 * Wraps each logged name and its attributes in an EventData and queues it as a what 0 message,
 * which EventProcessor stores for later batch upload instead of sending it at once.
 */
package com.gartetro.keep.analytics;

import android.content.Context;
import android.os.Message;

import com.gartetro.keep.analytics.config.AnalyticsConfig;
import com.gartetro.keep.analytics.data.EventData;

import java.util.Map;

/**
 * 事件队列分发器
 */
class EventDispatcher {

  private final EventProcessor processor;

  public EventDispatcher(Context context, AnalyticsConfig config) {
    processor = new EventProcessor(context, config);
  }

  public void dispatchEvent(String name, Map<String, Object> attrs) {
    Message msg = Message.obtain();
    msg.what = 0;
    msg.obj = new EventData(name, attrs);
    processor.postMessage(msg);
  }
}

/*
 * Runs a single background HandlerThread that persists events and uploads them in batches.
 * Messages arrive through postMessage. The handler lazily opens the EventDatabase and
 * EventUploader on that thread, fills in IP and network type, then stores, uploads or flushes
 * depending on msg.what. After every message it flushes stored events once the count for the
 * current user reaches the batch size, unless the last upload failed. Any throwable stops the
 * looper, and from then on postMessage drops every message.
 */
package com.gartetro.keep.analytics;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.gartetro.keep.analytics.config.AnalyticsConfig;
import com.gartetro.keep.analytics.data.EventData;
import com.gartetro.keep.analytics.data.EventDataWrapper;
import com.gartetro.keep.common.utils.NetworkUtils;

import java.lang.reflect.Type;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

/**
 * 事件队列处理器
 */
class EventProcessor {

    private final Context context;
    private final AnalyticsConfig config;
    /**
     * Set to null under lock when the worker quits. postMessage checks it under the same lock, so
     * no message is sent to a dead looper.
     */
    private Handler handler;
    private final Object lock = new Object();
    private EventDatabase database;
    private EventUploader uploader;

    /**
     * Counts consecutive failed batch uploads. Any non-zero value stops the automatic
     * size-triggered flush until a successful uploadStoredEvents resets it.
     */
    private int failedUploads;

    public EventProcessor(Context context, AnalyticsConfig config) {
        this.context = context;
        this.config = config;
        startHandlerThread();
    }

    private void startHandlerThread() {
        HandlerThread handlerThread = new HandlerThread("com.gartetro.analytics.EventProcessor",
                                                        1);
        handlerThread.start();
        handler = new MessageHandler(handlerThread.getLooper());
    }

    public void postMessage(Message msg) {
        synchronized (lock) {
            if (handler != null) {
                handler.sendMessage(msg);
            } else {
                Logger.logVerbose("handler dead, drop msg:" + msg.what);
            }
        }
    }

    /**
     * IP and network type are captured when the worker handles the event, not when it was logged.
     */
    private void fillEventInfo(EventData eventData) {
        eventData.setIp(NetworkUtils.getIpAddress());
        eventData.setNetwork(String.valueOf(NetworkUtils.getNetworkType(context)));
    }

    private void initUploader() {
        if (uploader == null) {
            uploader = new EventUploader(config);
        }
    }

    /**
     * Created on the worker thread on first use, so Realm access stays on that thread. Expired
     * events are pruned only at this first creation.
     */
    private void initDatabase() {
        if (database == null) {
            database = new EventDatabase(config);
            database.clearExpiredEvents();
        }
    }

    /**
     * Runs on the worker thread, so Looper.myLooper is the processor's own looper. Clearing
     * handler first makes later posts be dropped.
     */
    private void quitLooper(Throwable t) {
        handler = null;
        try {
            final Looper looper = Looper.myLooper();
            if (looper != null) {
                looper.quit();
            }
            Logger.logException("quit looper success", t);
        } catch (Exception e) {
            Logger.logException("Could not quit looper", e);
        }
    }

    /**
     * Each pass reads up to getBatchSize oldest rows, rebuilds EventData from the stored JSON and
     * uploads it. On success those rows are deleted and the loop runs again; on failure
     * failedUploads goes up and the rows stay for a later attempt.
     */
    private void uploadStoredEvents() {
        String userId = config.getPrefixProvider().getUserId();
        while (database.hasEvents(config.getPrefixProvider().getUserId())) {
            List<EventDataWrapper> eventDataList = database.getEvents(userId);
            List<EventData> eventsForUpload = new ArrayList<>();
            Logger.logVerbose("begin upload event in db, include:");
            for (EventDataWrapper eventData : eventDataList) {
                EventData event = new Gson().fromJson(eventData.getEventData(), EventData.class);
                eventsForUpload.add(event);
                Logger.logEvent(event);
            }
            if (uploader.uploadBatch(eventsForUpload)) {
                failedUploads = 0;
                Logger.logVerbose("remove event in db after upload success");
                database.removeEvents(eventDataList);
            } else {
                failedUploads++;
                break;
            }
        }
    }

    private static class MapDeserializer implements JsonDeserializer {

        @Override
        public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            return deserializeMap(json, typeOfT, context);
        }

        public Map<String, Object> deserializeMap(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            Map<String, Object> map = new LinkedHashMap<>();
            Set<Entry<String, JsonElement>> entrySet = json.getAsJsonObject().entrySet();

            for (Entry<String, JsonElement> entry : entrySet) {
                final String key = entry.getKey();
                final JsonElement value = entry.getValue();

                if (value.isJsonArray()) {
                    map.put(key, new Gson().fromJson(value, List.class));
                } else if (value.isJsonPrimitive()) {
                    Object number = null;
                    try {
                        number = NumberFormat.getInstance().parse(value.getAsString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    map.put(key, number);
                } else if (value.isJsonObject()) {
                    map.put(key, new Gson().fromJson(value, Map.class));
                }
            }

            return map;
        }
    }

    class MessageHandler extends Handler {

        public MessageHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            try {
                // Both calls do nothing after the first message, which is why setup can sit at the
                // top of every message.
                initDatabase();
                initUploader();
                if (msg.what == 0) {
                    EventData eventData = (EventData) msg.obj;
                    fillEventInfo(eventData);
                    Logger.logVerbose("receive normal event");
                    Logger.logEvent(eventData);
                    Logger.logVerbose("add normal event to db");
                    database.saveEvent(config.getPrefixProvider().getUserId(), eventData);
                } else if (msg.what == 1) {
                    EventData eventData = (EventData) msg.obj;
                    fillEventInfo(eventData);
                    Logger.logVerbose("receive high priority event");
                    Logger.logEvent(eventData);
                    Logger.logVerbose("try to upload high priority event");
                    if (!uploader.uploadHighPriority(eventData)) {
                        database.saveEvent(config.getPrefixProvider().getUserId(), eventData);
                    }
                } else if (msg.what == 2) {
                    Logger.logVerbose("receive msg upload");
                    uploadStoredEvents();
                }
                // With a batch size of 50, the 50th stored event for this user (counting "-" rows)
                // triggers a flush, but only while failedUploads is 0.
                if (database.countEvents(config.getPrefixProvider().getUserId()) >= config.getBatchSize()) {
                    if (failedUploads == 0) {
                        Logger.logVerbose("local event count beyond upload limit");
                        uploadStoredEvents();
                    }
                }
            } catch (Throwable throwable) {
                // Any error, Realm or network included, is treated as fatal: the looper quits and
                // the processor stops accepting messages for good.
                Logger.logException("Worker threw an unhandled exception", throwable);
                synchronized (lock) {
                    quitLooper(throwable);
                }
            }
        }
    }
}

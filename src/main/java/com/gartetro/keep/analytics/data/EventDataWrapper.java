/*
 * Realm entity that persists one event as a JSON string alongside a user id and a timestamp. The
 * constructor copies the event time into its own field and serializes the EventData with Gson.
 * Later changes to the EventData object therefore do not reach the stored row. All field access
 * goes through the realmGet$/realmSet$ accessors, including inside the constructor.
 */
package com.gartetro.keep.analytics.data;

import com.google.gson.Gson;

import io.realm.RealmObject;
import io.realm.EventDataWrapperRealmProxyInterface;

public class EventDataWrapper extends RealmObject implements EventDataWrapperRealmProxyInterface {

    private String userId;
    private long time;
    private String eventData;

    public EventDataWrapper(String userId, EventData eventData) {
        this.realmSet$time(eventData.getTime());
        this.realmSet$userId(userId);
        this.realmSet$eventData(new Gson().toJson(eventData));
    }

    /**
     * Realm needs a public no-argument constructor to instantiate rows.
     */
    public EventDataWrapper() {
    }

    public String getEventData() {
        return this.realmGet$eventData();
    }

    @Override
    public String realmGet$eventData() {
        return this.eventData;
    }

    @Override
    public long realmGet$time() {
        return this.time;
    }

    @Override
    public String realmGet$userId() {
        return this.userId;
    }

    @Override
    public void realmSet$eventData(String eventData) {
        this.eventData = eventData;
    }

    @Override
    public void realmSet$time(long time) {
        this.time = time;
    }

    @Override
    public void realmSet$userId(String userId) {
        this.userId = userId;
    }
}

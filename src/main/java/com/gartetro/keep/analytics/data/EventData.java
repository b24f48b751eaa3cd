/*
 * Plain event record holding a name, a property map and a creation time in epoch milliseconds,
 * with ip and network filled in later through setters. EventDataWrapper reads it through getTime
 * and Gson serialization.
 */
package com.gartetro.keep.analytics.data;

import java.util.Map;

public class EventData {

    private String ip;
    private String network;
    private long time;
    private String event;
    private Map<String, Object> properties;

    public EventData() {
    }

    /**
     * The map is kept by reference, so edits to it before serialization end up in the JSON.
     */
    public EventData(String event, Map<String, Object> properties) {
        this.event = event;
        this.properties = properties;
        this.time = System.currentTimeMillis();
    }

    public long getTime() {
        return time;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setNetwork(String network) {
        this.network = network;
    }

}

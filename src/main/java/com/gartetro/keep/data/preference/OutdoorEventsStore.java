/*
 * Loads the outdoor events list from the "events" JSON entry of the "outdoor_events" preference
 * file, falling back to an empty list.
 */
package com.gartetro.keep.data.preference;

import android.content.Context;

import com.google.gson.Gson;
import com.gartetro.keep.data.cache.BasePreferences;
import com.gartetro.keep.data.model.events.OutdoorEventsData;

import java.util.Collections;

public class OutdoorEventsStore extends BasePreferences {

    private OutdoorEventsData events;

    public OutdoorEventsStore(Context context) {
        preferences = context.getSharedPreferences("outdoor_events", Context.MODE_PRIVATE);
        load();
    }

    @Override
    protected void load() {
        String confStr = preferences.getString("events", "");
        // Both a null result (nothing stored, since Gson returns null for an empty string) and a
        // parse exception yield an object whose data is the immutable Collections.emptyList(). So
        // events is never null, but adding to its data would throw.
        try {
            events = new Gson().fromJson(confStr, OutdoorEventsData.class);
            if (events == null) {
                events = new OutdoorEventsData();
                events.setData(Collections.emptyList());
            }
        } catch (Exception e) {
            events = new OutdoorEventsData();
            events.setData(Collections.emptyList());
        }

    }

}

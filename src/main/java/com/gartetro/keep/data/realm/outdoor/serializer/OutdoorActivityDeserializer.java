/*
 * Builds an OutdoorActivity from a JSON object in two passes. First, a configured Gson binds the
 * plain fields. Then the start and finish times are overwritten from date strings scaled by
 * TimeScale.toHundredths. The region object is stored as JSON text, and four point lists are
 * filled from string fields run through StringUtils.decompressGzip. A bad or missing region or
 * list only leaves that part unset or empty, but a bad time aborts the whole parse. Last, any null
 * flag, cross-km or special-distance list becomes an empty list.
 */
package com.gartetro.keep.data.realm.outdoor.serializer;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.gartetro.keep.common.utils.StringUtils;
import com.gartetro.keep.data.config.gson.GsonExcludeStrategy;
import com.gartetro.keep.data.realm.outdoor.OutdoorActivity;
import com.gartetro.keep.data.realm.outdoor.OutdoorGEOPoint;
import com.gartetro.keep.data.realm.outdoor.OutdoorGEOPointFlag;
import com.gartetro.keep.data.realm.outdoor.OutdoorHeartRate;
import com.gartetro.keep.data.realm.outdoor.OutdoorStepFrequency;
import com.gartetro.keep.data.realm.outdoor.OutdoorStepPoint;
import com.gartetro.keep.data.realm.outdoor.unit.TimeScale;

import io.realm.RealmList;
import io.realm.RealmModel;

import java.lang.reflect.Type;
import java.util.Date;

public class OutdoorActivityDeserializer implements JsonDeserializer<OutdoorActivity> {
    @Override
    public OutdoorActivity deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
        return parseActivity(json, typeOfT, context);
    }

    public OutdoorActivity parseActivity(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // A new Gson is built on each call; the registered adapter turns a flags array of ints
        // into OutdoorGEOPointFlag objects.
        Gson gson = new GsonBuilder()
                .registerTypeAdapter(new com.google.gson.reflect.TypeToken<RealmList<OutdoorGEOPointFlag>>() {
                }.getType(), new OutdoorGEOPointFlagListDeserialize())
                .setExclusionStrategies(new GsonExcludeStrategy())
                .create();
        OutdoorActivity activity = gson.fromJson(json, OutdoorActivity.class);

        JsonObject jsonObject = json.getAsJsonObject();
        activity.setStartTime(readTime(jsonObject, "startTime"));
        activity.setFinishTime(readTime(jsonObject, "finishTime"));
        readRegion(gson, activity, jsonObject);
        // geoPoints and stepPoints use a plain Gson without the exclusion strategy or flag
        // adapter, so changes to that configuration reach only stepFrequencies and heartRates.
        activity.setGeoPoints(readList(jsonObject, "geoPoints", new Gson(), OutdoorGEOPoint.class));
        activity.setStepPoints(readList(jsonObject, "stepPoints", new Gson(), OutdoorStepPoint.class));
        activity.setStepFrequencies(readList(jsonObject, "stepFrequencies", gson, OutdoorStepFrequency.class));
        activity.setHeartRates(readList(jsonObject, "heartRates", gson, OutdoorHeartRate.class));
        //activity 内部列表需要ensure
        ensureCollections(activity);

        return activity;
    }

    private void readRegion(Gson gson, OutdoorActivity activity, JsonObject jsonObject) {
        try {
            // A missing key gives a NullPointerException and a non-object gives
            // IllegalStateException; both are swallowed, leaving region as the first pass set it.
            activity.setRegion(gson.toJson(jsonObject.get("region").getAsJsonObject()));
        } catch (Exception ignored) {
        }
    }


    /**
     * Any Throwable (missing key, non-string value, failed decompression, an element that fails to
     * bind) returns a new empty list, discarding elements already parsed.
     */
    private <T extends RealmModel> RealmList<T> readList(JsonObject json, String key, Gson gson, Class<T> typeOfT) {
        try {
            JsonArray jsonArray = gson.fromJson(StringUtils.decompressGzip(json.get(key).getAsString()), JsonArray.class);
            RealmList<T> list = new RealmList<>();
            for (JsonElement jsonElement : jsonArray) {
                list.add(gson.fromJson(jsonElement, typeOfT));
            }
            return list;
        } catch (Throwable ignored) {
        }
        return new RealmList<>();
    }

    /**
     * Only null lists are replaced; lists the first pass filled are kept.
     */
    private void ensureCollections(OutdoorActivity activity) {
        // replace missing lists with empty ones
        if (activity.getFlags() == null) {
            activity.setFlags(new RealmList<>());
        }
        if (activity.getCrossKmPoints() == null) {
            activity.setCrossKmPoints(new RealmList<>());
        }
        if (activity.getSpecialDistancePoints() == null) {
            activity.setSpecialDistancePoints(new RealmList<>());
        }
    }

    // parse a time string and convert it to the outdoor time unit
    private long readTime(JsonObject jsonObject, String key) {
        // A missing key throws NullPointerException here rather than the JsonParseException below;
        // neither is caught in this class.
        Date date = com.gartetro.keep.common.utils.DateUtils.parse(jsonObject.get(key).getAsString());
        if (date == null)
            throw new JsonParseException("Time string format error: " + key + ", " + jsonObject.get(key).getAsString());
        // Integer division truncates, e.g. 1234567 ms becomes 12345.
        return TimeScale.toHundredths(date.getTime());
    }
}

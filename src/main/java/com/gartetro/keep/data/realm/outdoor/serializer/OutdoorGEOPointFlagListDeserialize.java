/*
 * Converts a JSON array of integers into a RealmList of OutdoorGEOPointFlag, one flag per element
 * in array order. OutdoorActivityDeserializer registers it for the flags list type, so its
 * exceptions abort that activity parse.
 */
package com.gartetro.keep.data.realm.outdoor.serializer;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.gartetro.keep.data.realm.outdoor.OutdoorGEOPointFlag;

import io.realm.RealmList;

import java.lang.reflect.Type;

public class OutdoorGEOPointFlagListDeserialize implements JsonDeserializer<RealmList<OutdoorGEOPointFlag>> {
    @Override
    public RealmList<OutdoorGEOPointFlag> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
        return parseFlags(json, typeOfT, context);
    }

    public RealmList<OutdoorGEOPointFlag> parseFlags(JsonElement json, Type typeOfSrc, JsonDeserializationContext context) throws JsonParseException {
        RealmList<OutdoorGEOPointFlag> list = new RealmList<>();
        // A non-array throws IllegalStateException and a non-numeric element fails in getAsInt; an
        // empty array yields an empty list.
        for (JsonElement jsonElement : json.getAsJsonArray()) {
            list.add(new OutdoorGEOPointFlag(jsonElement.getAsInt()));
        }
        return list;
    }
}

/*
 * Tells Gson to skip every field annotated with @GsonExclude and never to skip a whole class;
 * RetrofitClient registers it for both serialization and deserialization.
 */
package com.gartetro.keep.data.config.gson;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;

public class GsonExcludeStrategy implements ExclusionStrategy {

    @Override
    public boolean shouldSkipField(FieldAttributes f) {
        return f.getAnnotation(GsonExclude.class) != null;
    }

    @Override
    public boolean shouldSkipClass(Class<?> clazz) {
        return false;
    }

}

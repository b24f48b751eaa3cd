/*
 * Mirrors the commentary preference file in a map, storing every key under a fixed prefix and
 * reading missing entries as empty strings.
 */
package com.gartetro.keep.data.preference;

import android.content.Context;
import android.content.SharedPreferences;

import com.gartetro.keep.data.cache.BasePreferences;

import java.util.HashMap;
import java.util.Map;

public class CommentaryCache extends BasePreferences {

    private final Map<String, String> cache;

    /**
     * Also runs through the base reset after the file is cleared; every stored value is kept as
     * its toString text.
     */
    @Override
    protected void load() {
        cache.clear();
        Map<String, ?> map = preferences.getAll();

        for (Map.Entry<String, ?> entry : map.entrySet()) {
            cache.put(entry.getKey(), entry.getValue().toString());
        }
    }

    public CommentaryCache(Context context) {
        preferences = context.getSharedPreferences("sp_name_commentary", Context.MODE_PRIVATE);
        // The map must exist before load, which clears and refills it.
        cache = new HashMap<>();

        load();
    }

    public void put(String key, String value) {
        cache.put(key(key), value);
        SharedPreferences.Editor edit = preferences.edit();
        edit.putString(key(key), value);
        edit.apply();
    }

    public String get(String key) {
        String value = cache.get(key(key));
        return value == null ? "" : value;
    }

    private String key(String key) {
        // Example: get("a") looks up "sp_key_commentary_prefixa", both in the map and on disk.
        return "sp_key_commentary_prefix" + key;
    }
}

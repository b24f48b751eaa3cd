/*
 * Exposes push preferences from the "push_data" file: a LongValueCache built with the
 * "sp_key_push_prefix_" prefix over all stored entries, and a push id string. Lombok @Data
 * generates the accessors. reset clears only the cache and leaves the id field untouched.
 */
package com.gartetro.keep.data.preference;

import android.content.Context;

import com.gartetro.keep.data.cache.BasePreferences;
import com.gartetro.keep.data.cache.PreferenceValueCache.LongValueCache;

import java.util.Map;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class PushProvider extends BasePreferences {
    private LongValueCache pushTime;
    private String huaweiPushId;

    public PushProvider(Context context) {
        preferences = context.getSharedPreferences("push_data", Context.MODE_PRIVATE);
        load();
    }


    @Override
    public void reset() {
        pushTime.clear();
    }

    @Override
    protected void load() {
        // A snapshot of every entry is handed to the cache together with the preferences
        // themselves.
        Map<String, ?> map = preferences.getAll();
        pushTime = new LongValueCache("sp_key_push_prefix_", preferences, map);
        huaweiPushId = preferences.getString("huawei_push_id", "");
    }
}

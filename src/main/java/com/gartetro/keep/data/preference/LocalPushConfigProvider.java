/*
 * Restores the local push config entity from JSON saved under one key, at construction only; reset
 * is overridden so the stored value is kept.
 */
package com.gartetro.keep.data.preference;

import android.content.Context;

import com.google.gson.Gson;
import com.gartetro.keep.data.cache.BasePreferences;
import com.gartetro.keep.data.model.config.LocalPushConfigEntity;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@EqualsAndHashCode(callSuper = true)
@ToString
public class LocalPushConfigProvider extends BasePreferences {

    private LocalPushConfigEntity localPushConfigEntity;

    public LocalPushConfigProvider(Context context) {
        preferences = context.getSharedPreferences("local_push_config_sharepererence", Context.MODE_PRIVATE);
        load();
    }

    @Override
    protected void load() {
        // Any parse failure is swallowed, leaving the entity as it was, which is null on first
        // load; an empty stored string also yields null without an exception.
        try {
            Gson gson = new Gson();
            String localPushConfigStr = preferences.getString("user_related_config", "");
            localPushConfigEntity = gson.fromJson(localPushConfigStr, LocalPushConfigEntity.class);
        } catch (Exception ignored) {
        }
    }

    // The stored config is kept on reset.
    @Override
    public void reset() {
    }
}

/*
 * Holds the common config entity in memory, persisted as JSON under one key, and copies three of
 * its data fields into flat getters. setConfig changes memory only; save must be called to persist
 * it. load restores it from JSON when the object is built.
 */
package com.gartetro.keep.data.preference;

import android.content.Context;

import com.google.gson.Gson;
import com.gartetro.keep.data.cache.BasePreferences;
import com.gartetro.keep.data.model.config.ConfigEntity;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@EqualsAndHashCode(callSuper = true)
@ToString
public class CommonConfigProvider extends BasePreferences {

    private ConfigEntity configEntity;
    private List<String> diagnoseDomainList;
    private int timelineCardShareStatus;
    private int isUninstallDetectOpen;

    public CommonConfigProvider(Context context) {
        preferences = context.getSharedPreferences("common_config_sharepererence", Context.MODE_PRIVATE);
        load();
    }

    public void setConfig(ConfigEntity config) {
        this.configEntity = config;
        applyConfig(config);
    }

    /**
     * When the config or its data is null, the previous flat values stay unchanged, for example
     * after setConfig(null).
     */
    private void applyConfig(ConfigEntity config) {
        if (config != null && config.getData() != null) {
            this.diagnoseDomainList = config.getData().getNetDiagUrl();
            this.timelineCardShareStatus = config.getData().getTimelineCardShareStatus();
            this.isUninstallDetectOpen = config.getData().getIsUninstallDetectOpen();
        }
    }

    public void save() {
        Gson gson = new Gson();
        // A null entity is written as the JSON text null.
        String configCache = gson.toJson(configEntity);
        preferences.edit().putString("common_config", configCache).apply();
    }

    @Override
    protected void load() {
        Gson gson = new Gson();
        String configCache = preferences.getString("common_config", "");

        // With nothing stored, the empty default string makes Gson return null, so configEntity
        // starts null and the flat fields stay 0 or null.
        configEntity = gson.fromJson(configCache, ConfigEntity.class);
        applyConfig(configEntity);
    }

    // The stored config is kept on reset.
    @Override
    public void reset() {
    }
}

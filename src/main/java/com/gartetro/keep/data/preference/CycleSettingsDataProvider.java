/*
 * Loads cycling settings once at construction and exposes them through getters only; with no
 * setter or save, values change only when load runs again.
 */
package com.gartetro.keep.data.preference;

import android.content.Context;

import com.gartetro.keep.data.cache.BasePreferences;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@EqualsAndHashCode(callSuper = true)
@ToString
public class CycleSettingsDataProvider extends BasePreferences {

    private boolean isOpenVoice;
    private boolean isOpenAutoPause;
    private int reportIntervalKm;
    private float longestDistance;
    private float longestDuration;

    public CycleSettingsDataProvider(Context context) {
        // This file name can hold other keys; the inherited reset clears the whole file, not just
        // the five keys read below.
        preferences = context.getSharedPreferences("commen_sharepererence", Context.MODE_PRIVATE);
        load();
    }

    @Override
    protected void load() {
        // Defaults when unset: voice and auto pause on, report interval 1, longest distance and
        // duration 0.
        isOpenVoice = preferences.getBoolean("cycle_is_open_voice_broadcast", true);
        isOpenAutoPause = preferences.getBoolean("cycle_is_open_auto_pause", true);
        reportIntervalKm = preferences.getInt("last_report_diff_interval", 1);
        longestDistance = preferences.getFloat("cyclingLongestDistance", 0);
        longestDuration = preferences.getFloat("cyclingLongestDuration", 0);
    }
}

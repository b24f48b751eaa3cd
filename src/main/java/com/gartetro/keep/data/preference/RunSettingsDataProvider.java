/*
 * Reads running settings from the shared "commen_sharepererence" file into Lombok-generated
 * properties. Only load is defined, so changing a field does not write it back, and
 * ScheduleProvider reads the same file under other keys.
 */
package com.gartetro.keep.data.preference;

import android.content.Context;

import com.gartetro.keep.data.cache.BasePreferences;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class RunSettingsDataProvider extends BasePreferences {
    private boolean isOpenVoice;
    private boolean isOpenAutoPause;
    private boolean isOpenWarmUp;
    private boolean isOpenStretch;
    private float longestDistance;
    private float longestDuration;
    private String distanceTarget;
    private String durationTarget;
    private long maxPacePerKm;
    private boolean isCollection;

    public RunSettingsDataProvider(Context context) {
        preferences = context.getSharedPreferences("commen_sharepererence", Context.MODE_PRIVATE);
        load();
    }

    @Override
    protected void load() {
        // Voice broadcast defaults to on, while every other switch defaults to off.
        isOpenVoice = preferences.getBoolean("KEY_IS_OPEN_VOICE_BROADCAST", true);
        isOpenAutoPause = preferences.getBoolean("KEY_IS_OPEN_AUTO_PAUSE", false);
        isOpenWarmUp = preferences.getBoolean("KEY_IS_OPEN_WARM_UP", false);
        isOpenStretch = preferences.getBoolean("KEY_IS_OPEN_STRETCH", false);
        // SharedPreferences throws ClassCastException if these keys hold a value of another type,
        // so the records must have been written as float and long.
        longestDistance = preferences.getFloat("runningLongestDistance", 0);
        longestDuration = preferences.getFloat("runningLongestDuration", 0);
        maxPacePerKm = preferences.getLong("runningMaxPacePerKm", 0);
        distanceTarget = preferences.getString("last_target_distance", "");
        durationTarget = preferences.getString("last_target_duration", "");
        isCollection = preferences.getBoolean("isCollection", false);
    }


}

/*
 * Persists a training draft. Plan details, progress counters and group log data go to the
 * "videoPostDraft" SharedPreferences, and the DailyWorkout object is saved to a file through
 * DownloadFileUtils. One lazily created instance is shared, and ContextHolder.setContext must have
 * run before the first getInstance call. isRecoverable is true only after markRecoverable and
 * without ignoreDraft. clearDraft empties the preferences but does not touch the saved workout
 * file.
 */
package com.gartetro.keep.training.helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gartetro.keep.data.model.home.DailyWorkout;
import com.gartetro.keep.data.model.logdata.GroupLogData;
import com.gartetro.keep.domain.storage.DownloadFileUtils;
import com.gartetro.keep.training.ContextHolder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VideoDraftStore {
    private static final String DRAFT_WORKOUT_FILE = "draftWorkout";
    private static VideoDraftStore instance;
    private final SharedPreferences prefs;

    /**
     * Creates the instance from ContextHolder's context on the first call; later calls return that
     * same instance even if the held context changes.
     */
    public static VideoDraftStore getInstance() {
        if (instance == null) {
            instance = new VideoDraftStore(ContextHolder.getContext());
        }

        return instance;
    }

    private VideoDraftStore(Context ctx) {
        prefs = ctx.getSharedPreferences("videoPostDraft", Context.MODE_PRIVATE);
    }

    public void ignoreDraft() {
        prefs.edit()
                .putBoolean("shouldIgnoreDraft", true)
                .apply();
    }

    public void markRecoverable() {
        prefs.edit()
                .putBoolean("shouldRecoveryVideo", true)
                .apply();
    }

    /**
     * Both flags default to false, so a fresh or cleared store is not recoverable. Once
     * ignoreDraft has set its flag, it overrides markRecoverable until clearDraft removes both
     * keys.
     */
    public boolean isRecoverable() {
        return prefs.getBoolean("shouldRecoveryVideo", false) &&
                !prefs.getBoolean("shouldIgnoreDraft", false);
    }

    /**
     * These getters return defaults when a key is absent, for example after clearDraft: 0 for ints
     * and an empty string for strings.
     */
    public int getCurrentDay() {
        return prefs.getInt("currentDay", 0);
    }

    public String getPlanName() {
        return prefs.getString("planName", "");
    }

    public String getPlanId() {
        return prefs.getString("planId", "");
    }

    public int getTotalTime() {
        return prefs.getInt("totalTime", 0);
    }

    public int getCurrentActionNum() {
        return prefs.getInt("currentActionNum", 0);
    }

    public int getCurrentGroupNum() {
        return prefs.getInt("currentGroupNum", 0);
    }

    public String getDoneData() {
        return prefs.getString("doneData", "");
    }

    /**
     * Returns null when nothing was read or when the stored object is not a DailyWorkout; the
     * ClassCastException from the cast is caught.
     */
    public DailyWorkout getDraftWorkout() {
        Serializable o = DownloadFileUtils.readObject(DRAFT_WORKOUT_FILE);
        try {
            return o == null ? null : (DailyWorkout) o;
        } catch (Exception e) {
            return null;
        }
    }

    public void clearDraft() {
        prefs.edit().clear().apply();
    }

    /**
     * Preferences are written asynchronously with apply(), while the workout object is passed to
     * saveObject separately. scheduleDay is stored under "scheduleKey".
     */
    public void saveDraft(boolean isPlan, int currentDay, String planName, String planId, DailyWorkout dailyWorkoutObj, boolean isFromSchedule, int scheduleDay) {
        prefs.edit()
                .putBoolean("isPlan", isPlan)
                .putInt("currentDay", currentDay)
                .putString("planId", planId)
                .putString("planName", planName)
                .putBoolean("isFromSchedule", isFromSchedule)
                .putInt("scheduleKey", scheduleDay)
                .apply();

        DownloadFileUtils.saveObject(DRAFT_WORKOUT_FILE, dailyWorkoutObj);
    }

    /**
     * Writes all three progress counters in one edit, applied asynchronously.
     */
    public void saveProgress(int currentActionNum, int totalTime, int currentGroupNum) {
        prefs.edit()
                .putInt("currentActionNum", currentActionNum)
                .putInt("totalTime", totalTime)
                .putInt("currentGroupNum", currentGroupNum)
                .apply();
    }

    public boolean isFromSchedule() {
        return prefs.getBoolean("isFromSchedule", false);
    }

    public int getScheduleKey() {
        return prefs.getInt("scheduleKey", 0);
    }

    public boolean isOfficial() {
        return prefs.getBoolean("is_official", false);
    }


    /**
     * Stores the list as a JSON string; getGroupLogData parses it back with a TypeToken so that
     * Gson builds GroupLogData elements rather than generic maps.
     */
    public void saveGroupLogData(List<GroupLogData> data) {
        prefs.edit().putString("groupLogData", new Gson().toJson(data)).apply();
    }

    public List<GroupLogData> getGroupLogData() {
        String dataJson = prefs.getString("groupLogData", "");
        // An absent or empty value gives a new empty list instead of null.
        if (TextUtils.isEmpty(dataJson)) {
            return new ArrayList<>();
        } else {
            return new Gson().fromJson(dataJson, new TypeToken<List<GroupLogData>>() {
            }.getType());
        }
    }

}

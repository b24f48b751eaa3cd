/*
 * Keeps download and playback state for workouts and plans in the private preferences file that
 * SettingsDataProvider and SystemDataProvider also open. The constructor points preferences at
 * that file and calls load. Load builds eight value caches from one snapshot of every stored entry
 * and reads seven plain fields with defaults. Save writes each cache and then the seven fields in
 * one batched edit, and reset clears the caches and removes the same seven keys. A key string
 * changed in one of load, save or reset must therefore change in all three.
 */
package com.gartetro.keep.data.preference;

import android.content.Context;
import android.support.annotation.NonNull;

import com.gartetro.keep.data.cache.BasePreferences;
import com.gartetro.keep.data.cache.PreferenceValueCache.BooleanValueCache;
import com.gartetro.keep.data.cache.PreferenceValueCache.StringValueCache;

import java.util.Map;

public class DownloadStateDataProvider extends BasePreferences {

    /**
     * The caches are null until load runs, so the getters below, save and reset all depend on the
     * constructor having called load.
     */
    private StringValueCache planLast;
    private StringValueCache workoutLast;
    private BooleanValueCache planAllDownload;
    private BooleanValueCache dailyWorkoutAllDownload;
    private StringValueCache currentWorkoutId;
    private BooleanValueCache collectionJoined;

    private BooleanValueCache openActionExplain;
    private StringValueCache userStateExplain;

    /**
     * Plain fields are stored under keys that differ from their names, for example videoTested
     * under isVideoTested and wearBlueToothHintShown under isWearBlueToothHintShown.
     */
    private int downloadNetworkErrorCount;
    private boolean videoTested;
    private boolean shouldUseIjk;
    private boolean showPlanSetTopTips;
    private boolean haveShownSetTopTips;
    private boolean skipDownloadWorkoutVideo;
    private boolean wearBlueToothHintShown;

    public StringValueCache getPlanLast() {
        return planLast;
    }

    public StringValueCache getWorkoutLast() {
        return workoutLast;
    }

    public BooleanValueCache getPlanAllDownload() {
        return planAllDownload;
    }

    public BooleanValueCache getDailyWorkoutAllDownload() {
        return dailyWorkoutAllDownload;
    }

    public StringValueCache getCurrentWorkoutId() {
        return currentWorkoutId;
    }

    public BooleanValueCache getCollectionJoined() {
        return collectionJoined;
    }

    /**
     * Changes only the in-memory value, which reaches storage when save runs.
     */
    public void setSkipDownloadWorkoutVideo(boolean skipDownloadWorkoutVideo) {
        this.skipDownloadWorkoutVideo = skipDownloadWorkoutVideo;
    }

    public boolean getSkipDownloadWorkoutVideo() {
        return skipDownloadWorkoutVideo;
    }

    public void setWearBlueToothHintShown(boolean wearBlueToothHintShown) {
        this.wearBlueToothHintShown = wearBlueToothHintShown;
    }

    public boolean getWearBlueToothHintShown() {
        return wearBlueToothHintShown;
    }

    public DownloadStateDataProvider(@NonNull Context ctx) {
        // preferences must be set before load, since load reads every value from it.
        preferences = ctx.getSharedPreferences("commen_sharepererence", Context.MODE_PRIVATE);

        load();
    }

    @Override
    public void reset() {
        planLast.clear();
        workoutLast.clear();
        planAllDownload.clear();
        dailyWorkoutAllDownload.clear();
        currentWorkoutId.clear();
        collectionJoined.clear();
        openActionExplain.clear();
        userStateExplain.clear();

        // The seven plain keys are removed in one edit; apply updates the in-memory preferences at
        // once and writes to disk in the background.
        preferences.edit()
                .remove("downloadNetworkErrorCount")
                .remove("isVideoTested")
                .remove("shouldUseIjk")
                .remove("isShowPlanSetTopTips")
                .remove("haveShownSetTopTips")
                .remove("skipDownloadWorkoutVideo")
                .remove("isWearBlueToothHintShown")
                .apply();
    }

    /**
     * Caches are written first, each through its own saveAll, and the plain fields follow in a
     * single edit so they are applied together.
     */
    public void save() {
        planLast.saveAll();
        workoutLast.saveAll();
        planAllDownload.saveAll();
        dailyWorkoutAllDownload.saveAll();
        currentWorkoutId.saveAll();
        collectionJoined.saveAll();
        openActionExplain.saveAll();
        userStateExplain.saveAll();

        preferences.edit()
                .putInt("downloadNetworkErrorCount", downloadNetworkErrorCount)
                .putBoolean("isVideoTested", videoTested)
                .putBoolean("shouldUseIjk", shouldUseIjk)
                .putBoolean("isShowPlanSetTopTips", showPlanSetTopTips)
                .putBoolean("haveShownSetTopTips", haveShownSetTopTips)
                .putBoolean("skipDownloadWorkoutVideo", skipDownloadWorkoutVideo)
                .putBoolean("isWearBlueToothHintShown", wearBlueToothHintShown)
                .apply();
    }


    /**
     * All warnings are suppressed because the raw Map from getAll is passed to each cache.
     */
    @SuppressWarnings("all")
    @Override
    protected void load() {
        // One snapshot from getAll is shared by all eight caches, rather than each cache reading
        // the file.
        Map all = preferences.getAll();
        planLast = new StringValueCache("plan_last_", preferences, all);
        workoutLast = new StringValueCache("workout_last_", preferences, all);
        planAllDownload = new BooleanValueCache("planAllDownload", preferences, all);
        dailyWorkoutAllDownload = new BooleanValueCache("dailyWorkoutAllDownload", preferences, all);
        currentWorkoutId = new StringValueCache("currentWorkoutId", preferences, all);
        collectionJoined = new BooleanValueCache("isCollectionJoined", preferences, all);
        openActionExplain = new BooleanValueCache("isOpenActionExplain", preferences, all);
        userStateExplain = new StringValueCache("userStateExplain", preferences, all);
        // Absent keys fall back to 0 and false, so with nothing stored the error count starts at 0
        // and every flag is off.
        downloadNetworkErrorCount = preferences.getInt("downloadNetworkErrorCount", 0);
        videoTested = preferences.getBoolean("isVideoTested", false);
        shouldUseIjk = preferences.getBoolean("shouldUseIjk", false);
        showPlanSetTopTips = preferences.getBoolean("isShowPlanSetTopTips", false);
        haveShownSetTopTips = preferences.getBoolean("haveShownSetTopTips", false);
        skipDownloadWorkoutVideo = preferences.getBoolean("skipDownloadWorkoutVideo", false);
        wearBlueToothHintShown = preferences.getBoolean("isWearBlueToothHintShown", false);
    }
}

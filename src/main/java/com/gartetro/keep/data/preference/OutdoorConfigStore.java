/*
 * Holds the outdoor tracking configurations for running and cycling, stored as JSON under
 * "running" and "cycling" in the "outdoor_config" preference file. The constructor opens the file
 * and calls load. load parses both entries with Gson, then replaces each with a built-in default
 * when it is absent or unparseable, or when StringUtils.isVersionGreater reports the default's
 * version ahead of the stored one. The two defaults are nested classes, and the cycling default
 * inherits every running value and overrides only a few.
 */
package com.gartetro.keep.data.preference;

import android.content.Context;

import com.google.gson.Gson;
import com.gartetro.keep.common.utils.StringUtils;
import com.gartetro.keep.data.cache.BasePreferences;
import com.gartetro.keep.data.model.outdoor.OutdoorConfig;

public class OutdoorConfigStore extends BasePreferences {


    /**
     * Never null after load: it is either the parsed stored value or a RunningDefaultConfig.
     */
    private OutdoorConfig runningConfig;
    private OutdoorConfig cyclingConfig;


    public OutdoorConfigStore(Context context) {
        // The preferences field comes from BasePreferences and must be assigned before load reads
        // it.
        preferences = context.getSharedPreferences("outdoor_config", Context.MODE_PRIVATE);
        load();
    }

    @Override
    protected void load() {
        String confStrRun = preferences.getString("running", "");
        String confStrCycling = preferences.getString("cycling", "");
        // Both parses share one try, so an exception on the running entry skips the cycling parse
        // and leaves cyclingConfig null, which the fallback below then fills. An empty stored
        // string makes Gson return null rather than throw.
        try {
            runningConfig = new Gson().fromJson(confStrRun, OutdoorConfig.class);
            cyclingConfig = new Gson().fromJson(confStrCycling, OutdoorConfig.class);
        } catch (Exception ignored) {
        }
        // fall back to the built-in defaults when nothing is stored or the stored version is older
        OutdoorConfig defaultConfig = new RunningDefaultConfig();
        // The default version "0.2.0" is the first argument, so the stored running config is
        // dropped whenever that version is reported greater than the stored one.
        if (runningConfig == null
                || StringUtils.isVersionGreater(defaultConfig.getVersion(), runningConfig.getVersion())) {
            runningConfig = defaultConfig;
        }

        // CyclingDefaultConfig carries its own version "0.1.0", so stored cycling configs are
        // compared against that, not against the running default.
        defaultConfig = new CyclingDefaultConfig();
        if (cyclingConfig == null
                || StringUtils.isVersionGreater(defaultConfig.getVersion(), cyclingConfig.getVersion())) {
            cyclingConfig = defaultConfig;
        }
    }


    /**
     * Built-in running values, written straight into fields inherited from OutdoorConfig.
     */
    public static class RunningDefaultConfig extends OutdoorConfig {

        public RunningDefaultConfig() {
            this.version = "0.2.0";
            this.activityType = "run";

            this.heartbeat = 3D;

            this.displacementLowerLimit = 5;
            this.verticalDistanceThreshold = 1;

            this.rarefyingUpperLimitFact = 6;

            this.currentPaceSmoothDurationLowerLimit = 9;
            this.currentPaceSmoothDistanceLowerLimit = 15;
            this.autoCompleteUpperLimit = 15;
            this.saveTotalDistanceLowerLimit = 100;
            this.saveTotalDurationLowerLimit = 10;

            this.gpsSignalAccuracyThreshold = 10;
            this.poorQualityGEOPointRadius = 100;
            this.poorQualityGEOPointRadiusStrict = 30;

            this.unreliablePointCurrentPaceLowerLimit = 60L;
            this.unreliablePointCurrentPaceHigherLimit = 150L;
            this.unreliablePointAngleLowestLimit = 60;

            this.maxKmPaceUpperLimit = 134;
            this.maxHmPaceUpperLimit = 102;


            this.currentPaceTooFastPercentUpperLimit = 0.2;
            this.currentPaceTooFastPercentUpperLimit2 = 0.35;
            this.pointsBetweenKmThreshold = 35;

            this.longestDurationPeopleRun = 24D;
            this.longestDistancePeopleRun = 200D;
            this.slowestAveragePace = 3600L;

            this.delayTimeForSteps = 1.5;
            this.currentFrequencyDurationUpperLimit = 90;
            this.currentFrequencyDiffLowerLimit = 60;

            this.stepHeartbeat = 30D;
            this.minStepLength = 0.3D;
            this.maxStepLength = 1.2D;

            this.durationForPauseCheck = 2500;
            this.durationForResumeCheck = 1600;
            this.stepCountForResumeCheck = 2;           //Step

            // 2 * 1000 gives 2000, and 15 * 1000L gives 15000 as a long.
            this.delayTimeForGEOPoint = 2 * 1000;          //Gps delay
            this.delayTimeForStepPointInMillis = 15 * 1000L;    //sensor delay
            this.smoothWindowSizeInSecond = 30L;
            this.smoothAccuracyThreshold = 5;

            this.altitudeDiffThreshold = 1F;
            this.altitudeChartYAxisMinOffset = 5F;

            this.pressureTimeThresholdInSecond = 30;
            this.pressurePercentThreshold = 0.1f;


        }
    }


    /**
     * Java runs the RunningDefaultConfig constructor first, so every running value is already set
     * before these lines override version, activityType and heartbeat and add the cycling-only
     * fields. Changing a running default therefore also changes cycling unless it is overridden
     * here.
     */
    public static class CyclingDefaultConfig extends RunningDefaultConfig {

        public CyclingDefaultConfig() {

            this.version = "0.1.0";
            this.activityType = "cycling";
            this.heartbeat = 1D;
            this.cycleAutoPauseSpeedThresholdInKH = 1;
            this.cycleAutoPausePointCount = 3;
            this.cyclingCaloriesBurnedConstantsK1 = 7.845F;
            this.cyclingCaloriesBurnedConstantsK2 = 0.3872F;
            this.cyclingCaloriesBurnedBicycleWeightInKg = 80F;
        }
    }


}

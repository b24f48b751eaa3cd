/*
 * Keeps tracking thresholds as protected fields, so subclasses and code in the same package can
 * set and read them directly. Only version gets a Lombok getter here, so any other reader must
 * reach the fields that way. The unit suffixes in some names, such as InSecond, InMillis, InKH and
 * InKg, are the only unit information the class carries.
 */
package com.gartetro.keep.data.model.outdoor;

import lombok.Getter;

/**
 * Outdoor tracking thresholds. The defaults live in OutdoorConfigStore's subclasses; a stored copy
 * replaces them only when its version is not older.
 */
public class OutdoorConfig {
    /**
     * The single public accessor. It is what a stored copy and the built-in defaults are compared
     * on.
     */
    @Getter
    protected String version;
    protected String activityType;
    protected double heartbeat;
    protected double stepHeartbeat;
    protected int displacementLowerLimit;
    protected int verticalDistanceThreshold;
    protected int rarefyingUpperLimitFact;
    protected int gpsSignalAccuracyThreshold;
    protected int smoothAccuracyThreshold;
    protected long smoothWindowSizeInSecond;
    protected int poorQualityGEOPointRadius;
    protected int poorQualityGEOPointRadiusStrict;
    protected int pointsBetweenKmThreshold;
    protected int autoCompleteUpperLimit;
    protected int saveTotalDistanceLowerLimit;
    protected int saveTotalDurationLowerLimit;
    protected long slowestAveragePace;
    protected int maxKmPaceUpperLimit;
    protected int maxHmPaceUpperLimit;
    protected int currentPaceSmoothDistanceLowerLimit;
    protected int currentPaceSmoothDurationLowerLimit;
    protected double currentPaceTooFastPercentUpperLimit;
    protected double currentPaceTooFastPercentUpperLimit2;
    protected int currentFrequencyDiffLowerLimit;
    protected int currentFrequencyDurationUpperLimit;
    protected long unreliablePointCurrentPaceLowerLimit;
    protected long unreliablePointCurrentPaceHigherLimit;
    protected int unreliablePointAngleLowestLimit;
    protected int delayTimeForGEOPoint;
    /**
     * Stated in milliseconds, unlike delayTimeForSteps below, which is a double with no unit in
     * its name.
     */
    protected long delayTimeForStepPointInMillis;
    protected double delayTimeForSteps;
    protected int durationForPauseCheck;
    protected int durationForResumeCheck;
    protected int stepCountForResumeCheck;
    protected int cycleAutoPausePointCount;
    /**
     * Speed in the unit named by its suffix, compared with the other cycling auto-pause setting,
     * which is a point count.
     */
    protected int cycleAutoPauseSpeedThresholdInKH;
    protected float cyclingCaloriesBurnedConstantsK1;
    protected float cyclingCaloriesBurnedConstantsK2;
    protected float cyclingCaloriesBurnedBicycleWeightInKg;
    protected double longestDistancePeopleRun;
    protected double longestDurationPeopleRun;
    protected double maxStepLength;
    protected double minStepLength;
    protected float altitudeChartYAxisMinOffset;
    protected float altitudeDiffThreshold;
    protected float pressurePercentThreshold;
    protected int pressureTimeThresholdInSecond;
}

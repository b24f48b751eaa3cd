/*
 * Holds the data of one outdoor activity for upload: summary figures, schedule and event
 * references, encoded point strings, and lists of per-kilometre, special-distance and phase
 * records. Lombok generates a getter for each field, plus equals, hashCode and toString. The class
 * declares no setters or constructors, so fields start at null, zero or false.
 */
package com.gartetro.keep.data.model.outdoor.upload;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

/**
 * The generated equals and hashCode cover every field, so two instances match only when all
 * scalars, strings and nested lists match element by element; toString prints every field,
 * including the long point strings.
 */
@Getter
@EqualsAndHashCode
@ToString
public class OutdoorActivityForUpload {

    private String activityType;
    private String goalType;
    private float goalValue;
    private float totalDistance;
    private float totalDuration;
    private String startTime;
    private String finishTime;
    private long averagePace;
    private float averageSpeed;
    private float maxSpeed;
    private long maxCurrentPace;
    private long minCurrentPace;
    private long totalCalories;
    private String polylineSnapshot;
    private int feel;
    private String constantVersion;
    private String rawDataURL;
    private String region;
    private float averageStepFrequency;
    private int totalSteps;
    private float baselineAltitude;
    private float accumulativeUpliftedHeight;
    private float accumulativeClimbingDistance;
    private float accumulativeDownhillDistance;
    private float highestAltitude;
    private String inSchedule;
    private int scheduleDay;
    private String workout;
    private String scheduleId;
    private boolean privacy;
    /**
     * Compared through MapboxStyleEntity's own generated equals; Lombok treats two null references
     * as equal here.
     */
    private MapboxStyleEntity mapboxStyle;
    private float doubtfulScore;
    private String doubtfulTips;
    private String geoPoints;
    private String stepPoints;
    private List<Integer> flags;
    private List<CrossKmPointsEntity> crossKmPoints;
    private List<SpecialDistancePointEntity> specialDistancePoints;
    private List<PhaseEntity> phases;
    private String stepFrequencies;
    private String eventThemeId;
    private String eventItemId;
    private String eventId;
    private String eventName;
    private boolean intervalRunAvailable;
    private int finishedPhaseCount;
    private String workoutName;
    private String scheduleName;

    /**
     * Each nested class carries the same three annotations, which the outer equals, hashCode and
     * toString rely on; without them, list elements and the style would compare by identity.
     */
    @Getter
    @EqualsAndHashCode
    @ToString
    public static class MapboxStyleEntity {
        private String id;
    }

    @Getter
    @EqualsAndHashCode
    @ToString
    public static class SpecialDistancePointEntity {
        private float sdMark;
        private String sdName;
        private double latitude;
        private double longitude;
        private double altitude;
        private long timestamp;
        private long sdAveragePace;
        private float totalDistance;
        private float totalDuration;
        private List<Integer> flags;
    }

    @Getter
    @EqualsAndHashCode
    @ToString
    public static class CrossKmPointsEntity {
        private int kmNO;
        private long kmPace;
        private double latitude;
        private double longitude;
        private double altitude;
        private long timestamp;
        /**
         * These are double, while the same-named fields in SpecialDistancePointEntity are float,
         * so copying values across can lose precision.
         */
        private double totalDistance;
        private double totalDuration;
    }

    @Getter
    @EqualsAndHashCode
    @ToString
    public static class PhaseEntity {
        private int phaseNO;
        private String exerciseName;
        private String goalType;
        private float distanceGoal;
        private float durationGoal;
        private float currentDistance;
        private float currentDuration;
        private boolean finished;
        private long averagePace;
        private long timestamp;
        private boolean geoAvailable;
        private double latitude;
        private double longitude;
        private double altitude;
    }
}

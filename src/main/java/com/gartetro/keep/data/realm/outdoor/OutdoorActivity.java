/*
 * Stores one outdoor activity as a Realm record, holding summary figures such as goal, distance,
 * duration, pace, speed, calories, steps, altitude and heart rate, plus schedule and event links.
 * Per-point detail sits in Realm lists of child records. Lombok's @Data generates the accessors,
 * toString, equals and hashCode. Because callSuper is true, equals and hashCode also take in the
 * RealmObject superclass.
 */
package com.gartetro.keep.data.realm.outdoor;

import com.gartetro.keep.data.config.gson.GsonExclude;
import com.gartetro.keep.data.model.outdoor.MapboxStyle;
import com.gartetro.keep.data.model.outdoor.OutdoorUser;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import lombok.AccessLevel;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.Getter;

@Data
@EqualsAndHashCode(callSuper = true)
public class OutdoorActivity extends RealmObject {
    @Getter(AccessLevel.NONE)
    private String userID;
    @Ignore
    private OutdoorUser user;
    private String activityType;
    private String goalType;
    private float goalValue;
    private float totalDistance;
    private float totalDuration;
    @GsonExclude
    private long startTime;
    @GsonExclude
    private long finishTime;
    @GsonExclude
    private long serverEndTime;
    private long averagePace;
    private float averageSpeed;
    private float maxSpeed;
    private long maxCurrentPace;
    private long minCurrentPace;
    private long totalCalories;
    private String polylineSnapshot;
    private boolean isUploaded;
    private int feel;

    private String constantVersion;
    private String rawDataURL;
    @GsonExclude
    private String region;

    private float averageStepFrequency;
    private int totalSteps;//步数
    private float baselineAltitude;
    private float accumulativeUpliftedHeight;
    private float accumulativeClimbingDistance;
    private float accumulativeDownhillDistance;
    private float highestAltitude;
    private String inSchedule;//跑步计划相关
    private int scheduleDay;
    private String workout;


    private String scheduleId;

    private boolean privacy;

    private MapboxStyle mapboxStyle;
    private float doubtfulScore;
    private String doubtfulTips;

    private String eventThemeId;
    private String eventItemId;
    //专属跑
    private String eventId;
    private String eventName;
    //间歇跑需求字段
    private boolean intervalRunAvailable;
    private int finishedPhaseCount;
    private String workoutName;
    private float maxHeartRate;
    private float averageHeartRate;
    private String scheduleName;

    /**
     * Each of these RealmList fields holds links to separately stored Realm objects of the element
     * type, not embedded copies.
     */
    @GsonExclude
    private RealmList<OutdoorGEOPoint> geoPoints;
    @GsonExclude
    private RealmList<OutdoorStepPoint> stepPoints;
    private RealmList<OutdoorGEOPointFlag> flags;
    private RealmList<OutdoorCrossKmPoint> crossKmPoints;
    private RealmList<OutdoorSpecialDistancePoint> specialDistancePoints;
    @GsonExclude
    private RealmList<OutdoorStepFrequency> stepFrequencies;
    private RealmList<OutdoorPhase> phases;
    @GsonExclude
    private RealmList<OutdoorHeartRate> heartRates;
}

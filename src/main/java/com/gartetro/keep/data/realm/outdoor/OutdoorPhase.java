package com.gartetro.keep.data.realm.outdoor;

import io.realm.RealmObject;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * One phase of an interval run: its goal, the progress made and where it ended.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class OutdoorPhase extends RealmObject {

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
    private String audioPath;
    private String commentaryJson;
}

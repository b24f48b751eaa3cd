/*
 * Gathers everything shown for one outdoor activity in a single object. It holds the raw location
 * track, flags, totals, pace and speed, heart rate, climbing and step data, kilometre and
 * special-distance points, phases and workout or event labels. The class declares no constructor,
 * no accessors and no Lombok annotation, so its fields are only reachable from inside the class
 * itself.
 */
package com.gartetro.keep.data.model.outdoor;

import com.gartetro.keep.data.realm.outdoor.OutdoorCrossKmPoint;
import com.gartetro.keep.data.realm.outdoor.OutdoorGEOPointFlag;
import com.gartetro.keep.data.realm.outdoor.OutdoorHeartRate;
import com.gartetro.keep.data.realm.outdoor.OutdoorPhase;
import com.gartetro.keep.data.realm.outdoor.OutdoorSpecialDistancePoint;
import com.gartetro.keep.data.realm.outdoor.OutdoorStepFrequency;

import io.realm.RealmList;

import java.util.List;

public class OutdoorRecordForUI {

    private String activityType;
    private String workoutType;

    private List<LocationRawData> locationDataList;
    /**
     * This is a Realm collection, unlike the plain java.util.List fields around it.
     */
    private RealmList<OutdoorGEOPointFlag> outdoorActivityFlags;
    private LocationRawData.ProcessDataHandler dataHandler;
    private boolean isIntervalRun;
    private MapboxStyle mapBoxStyle;    // 地图样式
    private String constantVersion;
    private boolean privacy;    // 私密

    private float totalDistance;
    private float totalDuration;

    /**
     * Pace values are held as long, while distance, duration and speed are float, so values that
     * mix them need a type conversion.
     */
    private long averagePace;
    private long minCurrentPace;
    private long maxCurrentPace;
    private float averageSpeed;

    private float maxHeartRate;      // 最大心率
    private float averageHeartRate;  // 平均心率

    // 爬升距离
    private float accumulativeClimbingDistance;
    private float accumulativeUpliftedHeight;
    private float baselineAltitude;

    private List<OutdoorStepFrequency> stepFrequencyList;
    private float averageStepFrequency; // 平均步频
    private int totalSteps;

    private List<OutdoorHeartRate> heartRateList;
    private List<OutdoorCrossKmPoint> outdoorCrossKmPointList;
    private List<OutdoorSpecialDistancePoint> specialDistancePointList;
    private List<OutdoorPhase> phaseList;
    private String workoutName;
    private String scheduleName;
    private String eventName;
    private String eventThemeId;
    private String logId;
    private long startTime;
    private CoordinateBounds coordinateBounds;
}

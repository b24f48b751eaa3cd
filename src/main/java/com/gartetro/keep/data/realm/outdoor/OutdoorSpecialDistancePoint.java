package com.gartetro.keep.data.realm.outdoor;

import io.realm.RealmList;
import io.realm.RealmObject;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * A marked distance of a run (sdMark, named sdName) with where and when it was reached.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class OutdoorSpecialDistancePoint extends RealmObject {

    private float sdMark;
    private String sdName;
    private double latitude;
    private double longitude;
    private double altitude;
    private long timestamp;
    private long sdAveragePace;
    private float totalDistance;
    private float totalDuration;
    private RealmList<OutdoorGEOPointFlag> flags;
}

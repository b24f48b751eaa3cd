/*
 * One heart-rate reading stored in Realm: beats per minute at a timestamp and time-axis point, a
 * pause mark and flags; Lombok generates accessors, equals and hashCode.
 */
package com.gartetro.keep.data.realm.outdoor;

import io.realm.RealmList;
import io.realm.RealmObject;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class OutdoorHeartRate extends RealmObject {

    private long timestamp;
    private long timeAxis;
    private int beatsPerMinute;
    private boolean isPause;
    private RealmList<OutdoorGEOPointFlag> flags;
}

/*
 * Realm-persisted step-frequency sample of an outdoor activity: wall-clock timestamp, time-axis
 * position, pause state, cadence, running step total, sensor step count and flags. Lombok
 * generates the accessors, superclass-aware equality and the no-argument constructor Realm uses.
 */
package com.gartetro.keep.data.realm.outdoor;

import io.realm.RealmList;
import io.realm.RealmObject;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@Data
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor
public class OutdoorStepFrequency extends RealmObject {

    private long timestamp;
    private long currentTotalSteps;
    private float currentFrequency;
    private boolean isPause;
    private long timeAxis;
    private long gSensorSteps;
    private RealmList<OutdoorGEOPointFlag> flags;

    public OutdoorStepFrequency(final long timestamp, final long timeAxis, final boolean isPause,
                                final float frequency, final long totalSteps, final long gSensorSteps) {
        super();
        this.timestamp = timestamp;
        this.timeAxis = timeAxis;
        this.isPause = isPause;
        this.currentFrequency = frequency;
        this.currentTotalSteps = totalSteps;
        this.gSensorSteps = gSensorSteps;

        // Only this constructor creates the list, so instances made without arguments keep a null
        // flags field.
        this.flags = new RealmList<>();
    }


}

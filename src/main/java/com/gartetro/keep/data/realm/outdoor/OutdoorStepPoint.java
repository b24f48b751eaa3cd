/*
 * Realm-persisted step-based sample of an outdoor activity, holding pressure, pause state,
 * kilometre crossing, running distance, pace, steps and flags. It converts itself into a
 * coordinate-less LocationRawData and reports whether any of its flags is an error code.
 */
package com.gartetro.keep.data.realm.outdoor;

import com.gartetro.keep.common.utils.CollectionUtils;
import com.gartetro.keep.data.codes.ErrorCodes;
import com.gartetro.keep.data.model.outdoor.LocationRawData;

import io.realm.RealmList;
import io.realm.RealmObject;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@Data
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor
public class OutdoorStepPoint extends RealmObject {

    private float pressure;
    private long timestamp;
    private boolean isPause;
    private int crossKmMark;
    private float currentTotalDistance;
    private long currentPace;
    private long currentTotalSteps;
    private RealmList<OutdoorGEOPointFlag> flags;

    /**
     * The caller supplies timeAxis; the stored timestamp is not copied into the result.
     */
    public LocationRawData createLocationRawData(long timeAxis) {
        // Step points carry no location, so the coordinate-related values are zeroed
        LocationRawData locationRawData = new LocationRawData(0, 0.0, 0.0, 0.0, pressure, 0.0F, timeAxis,
                isPause, crossKmMark, currentTotalDistance, currentTotalSteps, 0.0F);
        locationRawData.setPace(getCurrentPace());
        // A null flags list, as left by the no-argument constructor, adds no flags instead of
        // failing.
        for (final OutdoorGEOPointFlag flag : CollectionUtils.nullToEmpty(flags)) {
            locationRawData.addFlag(flag.getFlag());
        }
        return locationRawData;
    }

    /**
     * Stops at the first flag listed in ErrorCodes.errorCodes, so a null or empty list gives
     * false.
     */
    public boolean isFake() {
        for (OutdoorGEOPointFlag flag : CollectionUtils.nullToEmpty(getFlags())) {
            if (ErrorCodes.errorCodes.contains(flag.getFlag())) {
                return true;
            }
        }
        return false;
    }
}

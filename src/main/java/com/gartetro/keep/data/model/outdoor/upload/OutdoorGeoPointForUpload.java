/*
 * Carries one recorded outdoor track point for upload: position, altitude, pressure, accuracy,
 * time, running totals, pace and nested Flag values. Lombok generates the getters, field-by-field
 * equality and hashing, and the string form.
 */
package com.gartetro.keep.data.model.outdoor.upload;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@EqualsAndHashCode
@ToString
public class OutdoorGeoPointForUpload {
    private double latitude;
    private double longitude;
    private double altitude;
    private float pressure;
    private float accuracyRadius;
    private long timestamp;
    private int processLabel;
    private boolean isPause;
    private int crossKmMark;
    private float currentTotalDistance;
    private long currentPace;
    private int locationType;
    private long currentTotalSteps;
    private float speed;
    /**
     * Compared with List.equals in the generated equals, so element order matters and each Flag is
     * compared by its own generated equals.
     */
    private List<Flag> flags;

    @Getter
    @EqualsAndHashCode
    @ToString
    public static class Flag {
        private int flag;
    }
}

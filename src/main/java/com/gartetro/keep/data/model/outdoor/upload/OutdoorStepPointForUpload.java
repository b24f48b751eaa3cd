/*
 * Carries one step-based track point for upload: pressure, time, pause state, distance, pace and
 * step totals, plus nested Flag values. Lombok generates the getters, equality and the string
 * form.
 */
package com.gartetro.keep.data.model.outdoor.upload;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@EqualsAndHashCode
@ToString
public class OutdoorStepPointForUpload {
    private float pressure;
    private long timestamp;
    private boolean isPause;
    private int crossKmMark;
    private float currentTotalDistance;
    private long currentPace;
    private long currentTotalSteps;
    private List<Flag> flags;

    @Getter
    @EqualsAndHashCode
    @ToString
    public static class Flag {
        private int flag;
    }
}

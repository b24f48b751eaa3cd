/*
 * Carries one step-frequency sample for upload, with Lombok-generated getters, equality over all
 * seven fields and a string form.
 */
package com.gartetro.keep.data.model.outdoor.upload;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@EqualsAndHashCode
@ToString
public class OutdoorStepFrequencyForUpload {
    private long timestamp;
    private long currentTotalSteps;
    private float currentFrequency;
    private boolean isPause;
    private long timeAxis;
    private List<Integer> flags;
    private long gSensorSteps;
}

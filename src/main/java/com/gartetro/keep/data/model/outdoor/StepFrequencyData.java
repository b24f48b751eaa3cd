/*
 * Lombok data holder pairing a time-axis value with the step frequency at that moment.
 */
package com.gartetro.keep.data.model.outdoor;

import lombok.Data;

@Data
public class StepFrequencyData {

    private long timeAxis;
    private float currentFrequency;
}

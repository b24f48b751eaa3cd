/*
 * Wraps one DailyStep reference in a final field, set once in the constructor and returned as is.
 */
package com.gartetro.keep.training.event;

import com.gartetro.keep.data.model.home.DailyStep;

public class StepHolder {
    private final DailyStep step;

    public StepHolder(DailyStep step) {
        this.step = step;
    }

    public DailyStep getStep() {
        return step;
    }
}

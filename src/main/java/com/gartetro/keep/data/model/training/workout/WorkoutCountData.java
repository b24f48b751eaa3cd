package com.gartetro.keep.data.model.training.workout;

import lombok.Getter;

@Getter
public class WorkoutCountData {
    /**
     * How often the user has completed this workout.
     */
    private int completeCount;
}

package com.gartetro.keep.data.model.schedule;

import java.io.Serializable;

import lombok.Data;

/**
 * A workout done on a plan day; day is the 0-based plan day.
 */
@Data
public class CompletedWorkout implements Serializable {
    private int day;
    private String workoutId;
}

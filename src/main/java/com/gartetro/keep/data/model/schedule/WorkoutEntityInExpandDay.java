package com.gartetro.keep.data.model.schedule;

import java.io.Serializable;

import lombok.Data;

/**
 * One workout of an expanded schedule day. finishState 1 means done.
 */
@Data
public class WorkoutEntityInExpandDay implements Serializable {
    private String collectionId;
    private String currWorkoutId;
    private int scheduleDay;
    private String courseName;
    private int duration;
    private int finishState;
}

/*
 * Holds one set of training totals: duration, day and training counts, calories, pace, speed,
 * distance, a second-based duration and a list of long date values; @Data supplies accessors,
 * equals and toString.
 */
package com.gartetro.keep.data.model.training.data;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class DataSingleSumContent implements Serializable{

    private int duration;
    private int days;
    private int trainingCount;
    private List<Long> date;
    private int calorie;
    private double averagePace;
    private double averageSpeed;
    private double distance;
    private long secondDuration;
}

/*
 * Day entry of a non-expandable schedule, where workouts are plain strings.
 */
package com.gartetro.keep.data.model.schedule;

import java.util.List;

/**
 * <p>当计划为不可展开类型的时候，每一天的基本数据结构</p>
 */

public class DayDataInNotExpand extends BaseDayData {

    private String trainingDayType;
    private List<String> workoutsType;
    private List<String> workouts;

    /**
     * Returns 0 when workouts is null, else its size.
     */
    @Override
    public int getWorkoutCount() {
        return this.getWorkouts() != null ? this.getWorkouts().size() : 0;
    }

    public List<String> getWorkouts() {
        return workouts;
    }
}

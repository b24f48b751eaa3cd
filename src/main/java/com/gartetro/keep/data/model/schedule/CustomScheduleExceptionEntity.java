package com.gartetro.keep.data.model.schedule;

/**
 * One schedule day's entry. Equality ignores the text, workout and minute fields.
 */
public class CustomScheduleExceptionEntity {

    private int scheduleDay;
    private String addScheduleTxt;
    private int workouts;
    private int minute;
    private String dayTitleTxt;

    // Entries are considered equal when they belong to the same schedule day
    @Override
    public boolean equals(Object obj) {
        return this.scheduleDay == ((CustomScheduleExceptionEntity)obj).scheduleDay;
    }

    @Override
    public int hashCode() {
        return scheduleDay;
    }
}

/*
 * Shared per-day fields for both day variants; day backs both getDay and getDayIndex, so the two
 * always return the same value.
 */
package com.gartetro.keep.data.model.schedule;

import java.io.Serializable;

/**
 * <p>{@link DayDataInExpand} 和 {@link DayDataInNotExpand} 的父类.</p>
 */

public abstract class BaseDayData implements DayDataToCalculate, Serializable {
    private int day;
    private int duration;
    private String _id;

    @Override
    public int getDay() {
        return day;
    }

    public int getDayIndex() {
        return day;
    }
}

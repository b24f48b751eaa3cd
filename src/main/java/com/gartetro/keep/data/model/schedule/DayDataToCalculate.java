/*
 * Contract both day variants meet so schedule code can read the day and its workout count.
 */
package com.gartetro.keep.data.model.schedule;

/**
 * <p>当计划为不可展开与可展开的计划中每日详情类，都需要拥有的函数.</p>
 */

public interface DayDataToCalculate {

    int getDay();

    int getWorkoutCount();
}

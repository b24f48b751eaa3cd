/*
 * Works out which phase a training schedule is in relative to today and builds a ScheduleState
 * carrying data for that phase. The phases are before start, in training, in delay (official
 * schedules only) and expired. getScheduleState moves one Calendar forward through the phase
 * boundaries: the start date, then start plus the number of schedule days, then DELAY_DAYS more.
 * It returns at the first boundary that is still on a later day than today. Progress figures come
 * from counting completed workouts per day value and comparing each count with that day's workout
 * count.
 */
package com.gartetro.androidwear.activity.main;

import com.gartetro.androidwear.utils.CalendarUtil;
import com.gartetro.keep.common.utils.DateUtils;
import com.gartetro.keep.data.model.home.HomeInitSchedule;
import com.gartetro.keep.data.model.schedule.BaseScheduleData;
import com.gartetro.keep.data.model.schedule.CompletedWorkout;
import com.gartetro.keep.data.model.schedule.DayDataToCalculate;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class ScheduleUtil {
    /**
     * Length of the extra window after the last schedule day during which an official schedule is
     * reported as in delay rather than expired.
     */
    private static final int DELAY_DAYS = 7;

    public static ScheduleState getScheduleState(String startDate, BaseScheduleData schedule, List<CompletedWorkout> completedWorkouts) {
        List<? extends DayDataToCalculate> dayDataList = schedule.getDayDataList();
        Date date = DateUtils.parse(startDate);
        if (date != null) {
            Calendar start = Calendar.getInstance();
            start.setTime(date);
            Calendar today = Calendar.getInstance();
            // The same-day check makes the start day itself count as started, even when its parsed
            // time is later than the current time.
            if (today.before(start) && !CalendarUtil.isSameDay(start, today)) {
                // Calendar.MONTH is zero-based, hence the + 1 for a 1 to 12 month.
                return new ScheduleState(ScheduleState.STATE_BEFORE_START,
                            new ScheduleState.ScheduleBeforeStartStateExtra(start.get(Calendar.MONTH) + 1,
                                    start.get(Calendar.DAY_OF_MONTH),
                                    CalendarUtil.daysBetween(start, today) == -1));
            }

            // start now marks the day after the last schedule day: a 7-day schedule starting March
            // 1 gives March 8, so today from March 1 to March 7 is in training.
            start.add(Calendar.DAY_OF_YEAR, dayDataList.size());
            if (today.before(start) && !CalendarUtil.isSameDay(start, today)) {
                return getInTrainState(startDate, dayDataList, start, today, completedWorkouts);
            }

            if (schedule.isOfficial()) {
                // Continuing the example, start becomes March 15, so the delay runs from March 8
                // to March 14.
                start.add(Calendar.DAY_OF_YEAR, DELAY_DAYS);
                if (today.before(start) && !CalendarUtil.isSameDay(start, today)) {
                    return getInDelayState(dayDataList, start, today, completedWorkouts);
                }
            }
        }

        // Reached when startDate cannot be parsed, when a non-official schedule is past its last
        // day, or when the delay window has passed.
        return new ScheduleState(ScheduleState.STATE_EXPIRE,
                new ScheduleState.ScheduleExpireStateExtra(getProgress(dayDataList, completedWorkouts)));
    }

    private static ScheduleState getInDelayState(List<? extends DayDataToCalculate> dayDataList, Calendar start, Calendar today,
                                          List<CompletedWorkout> completedWorkouts) {
        // remainDays is the number of days left until the delay window closes.
        int remainDays = CalendarUtil.daysBetween(today, start);
        return new ScheduleState(ScheduleState.STATE_IN_DELAY,
                new ScheduleState.ScheduleInDelayStateExtra(remainDays, getProgress(dayDataList, completedWorkouts)));
    }

    private static ScheduleState getInTrainState(String startDate, List<? extends DayDataToCalculate> dayDataList,
                                                Calendar end, Calendar today, List<CompletedWorkout> completedWorkouts) {
        // Converts the days left before end into a 1-based day number: with 7 schedule days, 7
        // days left gives day 1 and 1 day left gives day 7.
        int currentDay = dayDataList.size() - CalendarUtil.daysBetween(today, end) + 1;
        // A result of 0, meaning daysBetween returned size + 1, is clamped to day 1 so the
        // currentDay - 1 indexes below are not negative.
        if (currentDay == 0) {
            currentDay = 1;
        }

        boolean isTodayComplete = false;
        // Counts the completions whose day equals today's entry's day, then compares that count by
        // exact equality with its workout count. The flag stays false when completedWorkouts is
        // null.
        if (completedWorkouts != null) {
            ArrayList<String> workoutIds = new ArrayList<>();
            for (CompletedWorkout completedWorkout : completedWorkouts) {
                if (completedWorkout.getDay() == dayDataList.get(currentDay - 1).getDay()) {
                    workoutIds.add(completedWorkout.getWorkoutId());
                }
            }
            isTodayComplete = workoutIds.size() == dayDataList.get(currentDay - 1).getWorkoutCount();
        }

        return new ScheduleState(ScheduleState.STATE_IN_TRAIN,
                new ScheduleState.ScheduleInTrainStateExtra(currentDay,
                        dayDataList.size(),
                        getCurrentDayProgress(startDate, dayDataList, completedWorkouts),
                        dayDataList.get(currentDay - 1).getWorkoutCount() == 0,
                        isTodayComplete));
    }

    /**
     * Sums every day's workout count; a null list gives 0.
     */
    private static int getWorkoutCount(List<? extends DayDataToCalculate> dayDataList) {
        int workoutCount = 0;
        if (dayDataList != null) {
            for (DayDataToCalculate day : dayDataList) {
                workoutCount += day.getWorkoutCount();
            }
        }
        return workoutCount;
    }

    // Average completion over days with workouts; a fully completed day counts as 1.
    private static double getProgress(List<? extends DayDataToCalculate> dayDataList, List<CompletedWorkout> completedWorkouts) {
        // Shortcut: when the number of completion records equals the total workout count, progress
        // is 1.00 without checking the days one by one.
        if (completedWorkouts != null && getWorkoutCount(dayDataList) == completedWorkouts.size()) {
            return 1.00;
        } else if (completedWorkouts != null) {
            // Maps each day value to its number of completion records.
            HashMap<Integer, Integer> completeWorkoutsInDay = getCompletedWorkoutsWithDay(completedWorkouts);
            ArrayList<Double> progressInDay = new ArrayList<>();
            double value = 0;
            int successDays = 0;
            int hasTrainCount = 0;
            for (int i = 0; i < dayDataList.size(); i++) {
                DayDataToCalculate day = dayDataList.get(i);
                int wDay = day.getDay();
                // Days with no workouts are left out of both the sum and hasTrainCount.
                if (day.getWorkoutCount() != 0) {
                    hasTrainCount++;
                    // A day with no completion records counts as 0 completed.
                    if (completeWorkoutsInDay.get(wDay) == null) {
                        completeWorkoutsInDay.put(wDay, 0);
                    }
                    if (day.getWorkoutCount() == completeWorkoutsInDay.get(wDay)) {
                        successDays++;
                    } else {
                        progressInDay.add((double) completeWorkoutsInDay.get(wDay) / day.getWorkoutCount());
                    }
                }
            }
            for (int i = 0; i < progressInDay.size(); i++) {
                if (progressInDay.get(i) != 0) {
                    value += progressInDay.get(i);
                }
            }
            // Example: days with 2, 2 and 0 workouts and completions 2 and 1 give successDays 1
            // and progressInDay [0.5]. With hasTrainCount 2, the value is 1.5 / 2 = 0.75.
            value += successDays;

            value /= hasTrainCount;
            // Rounds to two decimals, half up, so for example 2/3 becomes 0.67.
            BigDecimal bd = new BigDecimal(value);
            bd = bd.setScale(2, RoundingMode.HALF_UP);
            value = bd.doubleValue();
            return value;
        }
        // A null completedWorkouts gives 0 progress.
        return 0;
    }

    /**
     * Indexes the day list by the zero-based number of days from startDate to today, with
     * completions grouped by day index. It returns a percentage: 1 of 4 workouts done gives 25.0.
     * A day with no workouts returns 0 before the division, and the float cast keeps the quotient
     * from being truncated.
     */
    private static float getCurrentDayProgress(String startDate, List<? extends DayDataToCalculate> dayDataList, List<CompletedWorkout> completedWorkouts) {
        int currentDay = calculateDifferDay(startDate, DateUtils.getToday());
        ArrayList<ArrayList<String>> arrayLists = getCompleteWorkouts(dayDataList.size(), completedWorkouts);
        if (dayDataList.get(currentDay).getWorkoutCount() == 0) {
            return 0;
        }
        return (float) arrayLists.get(currentDay).size() / dayDataList.get(currentDay).getWorkoutCount() * 100;
    }

    /**
     * The day at the zero-based offset from the start date is a rest day when its dayIndex is -1.
     */
    public static boolean isRestDay(HomeInitSchedule homeScheduleData) {
        int currentDay = calculateDifferDay(homeScheduleData.getStartDate(), DateUtils.getToday());
        return homeScheduleData.getSchedule().getDays().get(currentDay).getDayIndex() == -1;
    }

    /**
     * Builds one empty list per day index from 0 to totalDay - 1 and fills it with workout ids.
     * Completions whose day is totalDay or greater are dropped.
     */
    private static ArrayList<ArrayList<String>> getCompleteWorkouts(int totalDay, List<CompletedWorkout> completedWorkouts) {
        ArrayList<ArrayList<String>> arrayLists = new ArrayList<>();
        for (int i = 0; i < totalDay; i++) {
            arrayLists.add(new ArrayList<String>());
        }
        if (completedWorkouts != null) {
            for (CompletedWorkout completedWorkout : completedWorkouts) {
                int dayId = completedWorkout.getDay();
                if (dayId < arrayLists.size()) {
                    arrayLists.get(dayId).add(completedWorkout.getWorkoutId());
                }
            }
        }

        return arrayLists;
    }

    /**
     * Counts completion records per day value; repeated records for the same workout are each
     * counted.
     */
    private static HashMap<Integer, Integer> getCompletedWorkoutsWithDay(List<CompletedWorkout> completedWorkouts) {
        HashMap<Integer, Integer> completeWorkoutsMap = new HashMap<>();
        if (completedWorkouts != null) {
            for (int i = 0; i < completedWorkouts.size(); i++) {
                if (completeWorkoutsMap.get(completedWorkouts.get(i).getDay()) != null) {
                    completeWorkoutsMap.put(completedWorkouts.get(i).getDay(),
                            completeWorkoutsMap.get(completedWorkouts.get(i).getDay()) + 1);
                } else {
                    completeWorkoutsMap.put(completedWorkouts.get(i).getDay(), 1);
                }
            }
        }

        return completeWorkoutsMap;
    }

    /**
     * Parses both date strings and returns CalendarUtil.daysBetween from history to today.
     */
    public static int calculateDifferDay(String history, String today) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(DateUtils.parse(history));
        Calendar calendarToday = Calendar.getInstance();
        calendarToday.setTime(DateUtils.parse(today));
        return CalendarUtil.daysBetween(calendar, calendarToday);
    }
}

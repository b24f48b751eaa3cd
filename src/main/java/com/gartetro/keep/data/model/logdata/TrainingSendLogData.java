/*
 * Collects a finished workout's log values for sending. The constructor fills every field except
 * isOfficial and scheduleId, which callers set afterwards through their setters.
 */
package com.gartetro.keep.data.model.logdata;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@ToString
@EqualsAndHashCode
public class TrainingSendLogData {
    private String workoutId;
    private int feel;
    private float calorie;
    private int exerciseCount;
    private String doneDate;
    private int duration;
    /**
     * Held as the text yes or no rather than a boolean.
     */
    private String inSchedule;
    private int scheduleDay;
    /**
     * Stays null until a caller sets it.
     */
    @Setter private String isOfficial;
    @Setter private String scheduleId;
    private List<GroupLogData> groups;
    private int secondDuration;
    private String device;

    public TrainingSendLogData(String device, String workoutId, int feel, float calorie, int exerciseCount, String doneDate, int duration, boolean isInSchedule, int scheduleDay, List<GroupLogData> groups, int secondDuration) {
        this.device = device;
        this.workoutId = workoutId;
        this.feel = feel;
        this.calorie = calorie;
        this.exerciseCount = exerciseCount;
        this.doneDate = doneDate;
        this.duration = duration;
        // For example, true stores "yes" and false stores "no".
        this.inSchedule = isInSchedule ? "yes" : "no";
        this.scheduleDay = scheduleDay;
        this.groups = groups;
        this.secondDuration = secondDuration;
    }
}

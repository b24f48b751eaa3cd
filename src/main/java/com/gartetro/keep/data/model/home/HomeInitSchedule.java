/*
 * Holds a user's joined schedule: its state, dates, embedded schedule data, completed workouts and
 * off days, with Lombok generating accessors, equals, hashCode and toString.
 */
package com.gartetro.keep.data.model.home;

import com.google.gson.annotations.SerializedName;
import com.gartetro.keep.data.model.schedule.CompletedWorkout;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class HomeInitSchedule {

    /**
     * Gson reads and writes this field under the JSON key "id", while the Lombok accessors still
     * follow the Java name _id.
     */
    @SerializedName(value = "id")
    private String _id;
    private String user;
    private String joinDate;
    private String startDate;
    private String modified;
    /**
     * stateValue and state are both stored as received, and neither is derived from the other
     * here.
     */
    private int stateValue;
    private String state;
    private NotExpandScheduleData schedule;
    private String created;
    private List<CompletedWorkout> completedWorkouts;
    private OffDaysEntity offDays;

    @Data
    public static class OffDaysEntity implements Serializable {
        private int available;
        private List<DaysEntity> days;

        @Data
        public static class DaysEntity implements Serializable {
            private int startDay;
            private int duration;
            private String reason;
        }
    }

}

/*
 * Holds a progress response whose single data field, read through the Lombok-generated getData(),
 * carries one record with identifiers, dates, state, completed workouts and off-days. Equality and
 * toString include the CommonResponse part and, through DataEntity's own Lombok methods, every
 * field of that record.
 */
package com.gartetro.keep.data.model.schedule;

import com.gartetro.keep.data.model.common.CommonResponse;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@EqualsAndHashCode(callSuper = true)
@Getter
@ToString
public class ProgressWrapper extends CommonResponse {

    @ToString
    @EqualsAndHashCode
    public static class DataEntity {

        private String _id;
        private String user;
        private String joinDate;
        private String startDate;
        private String schedule;
        private int __v;
        private int stateValue;
        private String state;
        private String created;
        private String id;
        private List<CompletedWorkout> completedWorkouts;
        private OffDaysEntity offDays;

        /**
         * Exposes the underscore-prefixed identifier separately from getId(), since the record
         * keeps both _id and id.
         */
        public String getUnderscoreId() {
            return _id;
        }

        public String getUser() {
            return user;
        }

        public String getJoinDate() {
            return joinDate;
        }

        public String getStartDate() {
            return startDate;
        }

        public String getSchedule() {
            return schedule;
        }

        /**
         * Returns the __v field under a readable name.
         */
        public int getVersion() {
            return __v;
        }

        public int getStateValue() {
            return stateValue;
        }

        public String getState() {
            return state;
        }

        public String getCreated() {
            return created;
        }

        public String getId() {
            return id;
        }

        public List<CompletedWorkout> getCompletedWorkouts() {
            return completedWorkouts;
        }

        public OffDaysEntity getOffDays() {
            return offDays;
        }

        /**
         * Has no getters and no equals override, so DataEntity's generated equals compares offDays
         * by identity, and its fields are reachable only inside ProgressWrapper.
         */
        public static class OffDaysEntity {

            private int available;
            private List<DaysEntity> days;

            public static class DaysEntity {

                private String reason;
                private int startDay;
                private int duration;
            }
        }
    }

    private DataEntity data;

}

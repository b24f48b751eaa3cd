/*
 * Holds recommended workouts both as a flat list and as a list of lists of entries, with no
 * getters for either. Entries sort by their plan's cmsOrder through compareTo, and equality and
 * hashing both reduce to the plan's _id, so entries sharing a plan collapse to one in hash-based
 * collections.
 */
package com.gartetro.keep.data.model.schedule;

import com.gartetro.keep.data.model.common.CommonResponse;

import java.io.Serializable;
import java.util.List;

public class RecommendScheduleEntity extends CommonResponse {

    public static class DataEntity {

        private List<ScheduleEntity> allRecommendWorkouts;

        private List<List<ScheduleEntity>> schedule;

        public static class ScheduleEntity extends DayTitleEntity implements Serializable, Comparable {

            /**
             * Casts its argument, so comparing against anything other than a ScheduleEntity throws
             * ClassCastException.
             */
            @Override
            public int compareTo(Object o) {
                return this.comparePlanOrder((ScheduleEntity) o);
            }

            public PlanEntity getPlan() {
                return plan;
            }

            @Override
            public boolean equals(Object obj) {
                // Requires obj to be a ScheduleEntity and this.plan to be set; two entries with
                // different names or durations are still equal when their plans' ids match.
                return this.plan.equals(((ScheduleEntity) obj).getPlan());

            }

            @Override
            public int hashCode() {
                // Hashes the plan id, matching equals, which also reduces to plan id comparison.
                return this.plan.getId().hashCode();
            }

            /**
             * Uses the plan's cmsOrder, not this entry's own cmsOrder field; for plan orders 3 and
             * 5 it returns -2, so the first sorts earlier.
             */
            public int comparePlanOrder(ScheduleEntity scheduleEntity) {
                return this.plan.getCmsOrder() - scheduleEntity.getPlan().getCmsOrder();
            }

            private String _id;
            private int duration;

            private int difficulty;

            private PlanEntity plan;
            private int cmsOrder;
            private int order;
            private String name;
            @SuppressWarnings("unused")
            private boolean primary;
            @SuppressWarnings("unused")
            private boolean inUse;
            private List<EquipmentsEntity> equipments;
            private List<TrainingpointsEntity> trainingpoints;

            public static class EquipmentsEntity implements Serializable {

                private String _id;
                @SuppressWarnings("unused")
                private String id;
                private String name;
                @SuppressWarnings("unused")
                private String created;
            }

            public static class TrainingpointsEntity implements Serializable {

                private String _id;
                @SuppressWarnings("unused")
                private String id;
                private String name;
                @SuppressWarnings("unused")
                private String created;
            }

            public static class PlanEntity implements Serializable {

                private String _id;
                private int cmsOrder;
                @SuppressWarnings("unused")
                private String name;

                public String getId() {
                    return _id;
                }

                public int getCmsOrder() {
                    return cmsOrder;
                }

                @Override
                public boolean equals(Object obj) {
                    // The other plan's id must be non-null; a null id on this side just yields
                    // false.
                    return ((PlanEntity) obj).getId().equals(_id);
                }

                @Override
                public int hashCode() {
                    return _id != null ? _id.hashCode() : 0;
                }
            }
        }
    }

    private DataEntity data;
}

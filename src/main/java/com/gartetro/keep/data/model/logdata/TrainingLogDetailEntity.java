/*
 * Models a detailed training-log reply. It adds one nested data object to the CommonResponse
 * fields. That object holds the workout summary, per-group logs, user info, achievements and
 * feedbacks.
 */
package com.gartetro.keep.data.model.logdata;

import com.gartetro.keep.data.model.common.CommonResponse;
import com.gartetro.keep.data.model.training.feed.FeedBackUploadEntity;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@ToString
@EqualsAndHashCode(callSuper = true)
public class TrainingLogDetailEntity extends CommonResponse {
    private DataEntity data;

    public static class DataEntity {
        private String id;
        private int order;
        private String workoutName;
        private String doneDate;
        private String user;
        private String plan;
        private int feel;
        private String type;
        private String name;
        /**
         * Each entry reuses GroupLogData, the same group type that TrainingSendLogData sends.
         */
        private List<GroupLogData> groups;
        private UserInfo userInfo;
        private String workout;
        private int count;
        private int exerciseCount;
        private int duration;
        private int secondDuration;
        private int calorie;
        private List<AchievementsEntity> achievements;
        /**
         * Reuses the nested feedback type from the feedback upload model.
         */
        private List<FeedBackUploadEntity.FeedBackEntity> feedbacks;
        private String device;

        public static class UserInfo {
            private String username;
            private String avatar;
            /**
             * The field name keeps its leading underscore, so name-based mapping pairs it with an
             * _id key.
             */
            private String _id;
        }

        public static class AchievementsEntity {
            private String name;
            private String userachievement;
            private String achievement;
        }
    }
}

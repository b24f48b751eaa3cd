/*
 * Models a profile response made of the inherited common fields, a now string, and a data block
 * that groups a user's basic details, training totals and social counts. Lombok generates getters
 * only, along with equals, hashCode and toString over every field, and the outer equals also
 * compares the CommonResponse part.
 */
package com.gartetro.keep.data.model.profile;

import com.gartetro.keep.data.model.common.CommonResponse;

import java.text.DecimalFormat;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@EqualsAndHashCode(callSuper = true)
@ToString
public class User extends CommonResponse {

    /**
     * The pattern "0.#" prints at most one decimal place and drops a zero fraction, so 2.0 becomes
     * "2" and 1.5 stays "1.5".
     */
    private static final DecimalFormat DF_WITH_1_OPTIONAL_DECIMAL_PLACE = new DecimalFormat("0.#");

    private DataBean data;
    private String now;

    @Getter
    @EqualsAndHashCode
    @ToString
    public static class DataBean {

        /**
         * Each part can be null on its own, and equals matches a null part only with null.
         */
        private BasicInfo user;
        private TrainingInfo trainings;
        private Statistics statistics;
    }

    @Getter
    @EqualsAndHashCode
    @ToString
    public static class BasicInfo {

        private String _id;
        private String avatar;
        private String username;
        private String gender;
        private String state;
        private int stateValue;
        private boolean blocked;
        private String bio;
        /**
         * Because these names are capitalised, Lombok generates getVerified and getVerifiedInfo.
         */
        private String Verified;
        private String VerifiedInfo;
        private String birthday;
        private int relation;
        private String backgroundAvatar;
        private String nationCode;
        private String country;
        private String province;
        private String city;
        private String citycode;
        private String district;

    }

    @Getter
    @EqualsAndHashCode
    @ToString
    public static class TrainingInfo {

        /**
         * These counters are primitive ints, so any field never assigned reads as 0 instead of
         * null.
         */
        private int totalTrainingDay;
        private int totalTraining;
        private int totalCalorie;
        private int totalDuration;
        private int currentCombo;
        private int maxCombo;
        private int achievements;
        private int totalDistance;
        private int cyclingDistance;

    }

    @Getter
    @EqualsAndHashCode
    @ToString
    public static class Statistics {

        /**
         * As in TrainingInfo, any count left unassigned reads as 0.
         */
        private int totalEntries;
        private int totalHotEntry;
        private int follow;
        private int followed;
        private int like;
        private int liked;

    }
}

/*
 * Holds one daily training step as a serializable value with Lombok-generated getters, equality
 * and string form; group counts, durations and weights are kept separately for male and female,
 * beside nested goal, commentary and unit entries.
 */
package com.gartetro.keep.data.model.home;

import java.io.Serializable;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@EqualsAndHashCode
@ToString
public class DailyStep implements Serializable {

    private String _id;
    private String name;
    private int gap;

    //male
    private int mpergroup;
    private int mgroup;

    //female
    private int fpergroup;
    private int fgroup;

    /**
     * Durations follow the same male/female split as the group counts above.
     */
    private float mduration;
    private float fduration;
    private String type;

    //weight
    private float mweight;
    private float fweight;
    private String unit;

    private boolean noviceGuideAvailable;
    private DailyExerciseData exercise;
    private boolean videoCover;
    /**
     * Lombok drops the "is" prefix here, so the getter is isBurnCalorie().
     */
    private boolean isBurnCalorie;

    private PhaseGoal phaseGoal;
    private CommentaryData commentary;
    private List<UnitsEntity> units;

    @Getter
    @EqualsAndHashCode
    @ToString
    public static class PhaseGoal implements Serializable {
        private String goalType;
        private float goalValue;
    }

    @Getter
    @EqualsAndHashCode
    @ToString
    public static class UnitsEntity implements Serializable {
        /**
         * Per-gender unit values are doubles, unlike the float weights in the outer class.
         */
        private double mvalue;
        private double fvalue;
        private String _id;
        private String name;
    }
}

/*
 * Carries a statistics reply: the CommonResponse fields plus one DataEntity of int totals for
 * duration, calories, training days, trainings and entries, and two combo counters.
 */
package com.gartetro.keep.data.model.training.data;

import com.gartetro.keep.data.model.common.CommonResponse;

import java.io.Serializable;

import lombok.EqualsAndHashCode;
import lombok.Getter;

@Getter
@EqualsAndHashCode(callSuper = true)
public class HomeDataStatisticsEntity extends CommonResponse implements Serializable {


    private DataEntity data;

    public static class DataEntity implements Serializable {

        private int totalDuration;
        private int totalCalorie;
        private int totalTrainingDay;
        private int totalTraining;
        private int totalEntries;
        private int maxCombo;
        private int currentCombo;
    }
}

package com.gartetro.keep.data.model.home;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

/**
 * 文件说明：Daily steps wrapper class for male and female
 */
@Getter
@EqualsAndHashCode
@ToString
public class DailyStepWrapper {

    /**
     * Lombok names this getter isMale(); the boolean's "is" prefix is not doubled.
     */
    private boolean isMale;
    private DailyStep dailyStep;
}

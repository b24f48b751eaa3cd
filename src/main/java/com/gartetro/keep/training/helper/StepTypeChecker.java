/*
 * Classifies a step type string: only "countdown" counts as a countdown type, while "times",
 * empty, null or any other value gives false.
 */
package com.gartetro.keep.training.helper;

import android.text.TextUtils;

import com.gartetro.keep.data.model.home.DailyStep;

public class StepTypeChecker {
    /**
     * step must be non-null; its type string is passed on unchanged.
     */
    public static boolean isCountdownStep(DailyStep step) {
        return isCountdownType(step.getType());
    }

    public static boolean isCountdownType(String type) {
        boolean result = false;

        if (!TextUtils.isEmpty(type)) {
            if (type.equals("countdown")) {
                //倒计时
                result = true;
            } else if (type.equals("times")) {
                //计数
                result = false;
            }
        }

        return result;
    }
}

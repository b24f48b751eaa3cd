/*
 * Chooses gender-specific workout content and formats step text. isPlayMaleVideo decides the
 * gender, and the boolean it returns matches the isPlayMan parameter taken by the cover,
 * preview-image and training-text helpers, which pick "m" or "f" data from it. A step counts as
 * timed only when its type is "countdown", and that choice sets both the number shown and its
 * unit.
 */
package com.gartetro.androidwear.utils.workout;

import android.text.TextUtils;

import com.gartetro.keep.KApplication;
import com.gartetro.keep.data.model.home.Cover;
import com.gartetro.keep.data.model.home.DailyExerciseData;
import com.gartetro.keep.data.model.home.DailyExerciseDataVideo;
import com.gartetro.keep.data.model.home.DailyStep;
import com.gartetro.keep.data.model.home.DailyWorkout;
import com.gartetro.keep.domain.utils.Gender;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程工具
 */
public class WorkoutHelper {

    /**
     * Falls back to the stored preference via Gender when workout is null or getGender() is
     * neither "m" nor "f".
     */
    public static boolean isPlayMaleVideo(DailyWorkout workout){

        if(workout == null){
            return Gender.isMale(KApplication.getSharedPreferenceProvider());
        }

        // A null gender is checked first so the equals calls below are never made on null.
        if(workout.getGender() == null) {
            return Gender.isMale(KApplication.getSharedPreferenceProvider());
        }else if (workout.getGender().equals("m")) {
            return true;
        } else if (workout.getGender().equals("f")) {
            return false;
        } else {
            return Gender.isMale(KApplication.getSharedPreferenceProvider());
        }
    }

    /**
     * 判断是否使用计时模式
     */
    private static boolean isTimeCountMode (DailyStep step) {
        return isTimeCountMode(step.getType());
    }

    /**
     * Only "countdown" yields true; "times", any other value, null and empty all yield false.
     */
    private static boolean isTimeCountMode (String mode) {
        boolean isCountMode = false;

        if (!TextUtils.isEmpty(mode)) {
            if (mode.equals("countdown")) {
                isCountMode = true;
            } else if (mode.equals("times")) {
                isCountMode = false;
            }
        }

        return isCountMode;
    }

    /**
     * 根据性别筛选课程头像
     */
    public static List<Cover> getStepCover(DailyStep step,boolean isPlayMan){
        // Keeps at most one cover: the first whose getGender() matches "m" or "f", as chosen by
        // isPlayMan. Returns an empty list if none match or getCovers() is null.
        List<Cover> covers = new ArrayList<>();
        // Every cover inspected before a match needs a non-null gender, since equals is called on
        // it.
        if (step.getExercise().getCovers() != null) {
            for (Cover cover : step.getExercise().getCovers()) {
                if (isPlayMan) {
                    if (cover.getGender().equals("m")) {
                        covers.add(cover);
                        break;
                    }
                } else {
                    if (cover.getGender().equals("f")) {
                        covers.add(cover);
                        break;
                    }
                }
            }
        }

        return covers;
    }

    /**
     * 根据性别分配预览图
     */
    public static String getPreviewImage(DailyExerciseData exerciseData,boolean isPlayMan) {
        String previewImg = "";

        // A single entry is used whatever its getGender() value. Otherwise the last matching entry
        // wins, and "" is returned when none match.
        if (exerciseData.getVideos().size() == 1) {
            // An empty video list skips this branch and the loop, returning "".
            previewImg = exerciseData.getVideos().get(0).getThumbnail();
        } else {
            for (DailyExerciseDataVideo video : exerciseData.getVideos()) {
                if (isPlayMan) { //男
                    if (video.getGender().equals("m")) {
                        previewImg = video.getThumbnail();
                    }
                } else {
                    if (video.getGender().equals("f")) {
                        previewImg = video.getThumbnail();
                    }
                }
            }
        }

        return previewImg;

    }

    /**
     * 训练组数和时间/次数
     */
    public static String getTrainTime(DailyStep step,boolean isPlayMan) {
        StringBuilder workoutInfo = new StringBuilder();

        // The group count comes from the male or female field, and only counts above 1 get the "N
        // x " prefix.
        int stepCount = 0;

        if (isPlayMan) {
            stepCount = step.getMgroup();
        } else {
            stepCount = step.getFgroup();
        }
        if (stepCount > 1) {
            workoutInfo.append(stepCount).append(" x ");
        }
        // For example, 3 groups in countdown mode with a duration of 30 give 3 x 30", and the int
        // cast drops any fraction. In count mode, 1 group of 12 gives just 12.
        if (isTimeCountMode (step)) {
            workoutInfo.append((int) (isPlayMan ? step.getMduration() : step.getFduration())).append("\"");
        } else {
            workoutInfo.append(isPlayMan ? step.getMpergroup() : step.getFpergroup());
        }

        return workoutInfo.toString();
    }

    /**
     * 训练时间单位
     */
    public static String getTrainTimeUnit(DailyStep step) {
        // Pairs with getTrainTime: timed steps already end with a quote mark, so only count mode
        // gets the " 次" suffix, giving for example 3 x 12 次.
        return isTimeCountMode(step) ? "" : " 次";
    }
}

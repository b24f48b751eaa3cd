/*
 * Builds the lists of audio names that the coach player plays: an explanation list, the countdown
 * list, a per-repetition count list, and one-clip finish and rest lists. Most names are asset
 * paths. Exercise and guide audio are full download paths, used only when the file exists on disk.
 * Number clips are named "number/N" followed by zero padding and the formatted value.
 */
package com.gartetro.keep.training.core.player;

import android.text.TextUtils;

import com.gartetro.keep.common.utils.StringUtils;
import com.gartetro.keep.data.model.home.DailyStep;
import com.gartetro.keep.data.model.training.UnitDataForTrain;
import com.gartetro.keep.domain.storage.DownloadPaths;
import com.gartetro.keep.training.core.BaseData;
import com.gartetro.keep.training.helper.StepTypeChecker;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class SoundListHelper {
    /**
     * A blank clip that holds a list position, whether for an ignored repetition or for missing
     * exercise audio.
     */
    final static String IGNORE_COUNT_AUDIO = "blank.mp3";

    /**
     * Arrays.asList gives a fixed-size list, and getCountDownAndGoList returns this same instance.
     */
    private static final List<String> countdownAndGoSounds = Arrays.asList("number/N003.mp3", "number/N002.mp3",
            "number/N001.mp3", "g_9_go.mp3");
    /**
     * Indexed by the current group index, so it has room for six groups.
     */
    private static final String[] groupSounds = {"first_group.mp3", "second_group.mp3", "third_group.mp3", "forth_group.mp3",
            "fifth_group.mp3", "g_15_last_group.mp3"};

    /**
     * Indexed by the group count minus one, so it covers one to five groups.
     */
    private static final String[] numGroupSounds = {"one_group.mp3", "two_group.mp3",
            "three_group.mp3", "four_group.mp3", "five_group.mp3"};

    /**
     * For the first group, the list is a position clip, the exercise audio or a blank, the group
     * count and the duration. Equipment clips follow for every group, then the guide for the first
     * group, and an ordinal when there are several groups. The first action with three groups of
     * 12 reps gives g_2_first_motion, the audio, three_group, per_group, the 12 clip, g_6_time,
     * the equipment clips, the guide and first_group.
     */
    public static ArrayList<String> getExplainSoundList(BaseData baseData) {
        ArrayList<String> list = new ArrayList<>();
        list.clear();
        if (baseData.getCurrentGroupIndex() == 0) {
            if (baseData.getCurrentActionIndex() == 0) {
                list.add("g_2_first_motion.mp3");
            } else if (baseData.getCurrentActionIndex() == baseData.getDailyWorkout().getSteps().size() - 1) {
                list.add("g_14_last_motion.mp3");
            } else {
                list.add("g_13_next_motion.mp3");
            }
            DailyStep currStep = baseData.getCurrStep();
            if (!TextUtils.isEmpty(currStep.getExercise().getAudio())
                    && new File(DownloadPaths.getDownloadPath(currStep.getExercise().getAudio())).exists()) {
                list.add(DownloadPaths.getDownloadPath(currStep.getExercise().getAudio()));
            } else {
                list.add(IGNORE_COUNT_AUDIO);
            }
            int stepTimes = baseData.getStepTimes(currStep);
            boolean isCountdown = StepTypeChecker.isCountdownStep(currStep);
            if (baseData.getGroupNumberInAction(currStep) > 1) {
                list.add(numGroupSounds[baseData.getGroupNumberInAction(currStep) - 1]);
                list.add("per_group.mp3");
            } else {
                list.add(numGroupSounds[0]);
            }
            addDurationSound(list, stepTimes, isCountdown);
        }
        addEquipmentSound(baseData, list);
        if (baseData.getCurrentGroupIndex() == 0) {
            addExplainSound(baseData, list, baseData.getDailyWorkout().getSteps().get(baseData.getCurrentActionIndex()));
        }
        if (baseData.getGroupNumberInAction(baseData.getCurrStep()) > 1) {
            list.add(groupSounds[baseData.getCurrentGroupIndex()]);
        }
        return list;
    }

    private static void addExplainSound(BaseData baseData, ArrayList<String> list, DailyStep currStep) {
        boolean isOpenGuide = baseData.isShouldPlayActionExplain();
        boolean hasAudio = currStep.isNoviceGuideAvailable();
        if (isOpenGuide && hasAudio && !TextUtils.isEmpty(currStep.getExercise().getNoviceGuideAudio())
                && new File(DownloadPaths.getDownloadPath(currStep.getExercise().getNoviceGuideAudio())).exists()) {
            list.add(DownloadPaths.getDownloadPath(currStep.getExercise().getNoviceGuideAudio()));
        }
    }

    /**
     * Minutes are spoken only for countdown steps of 120 s or more. 150 gives the clips for 2,
     * minutes, 30 and seconds; 120 gives just 2 and minutes; 90 gives 90 and seconds. Repetition
     * steps end with g_6_time instead.
     */
    private static void addDurationSound(ArrayList<String> list, int times, boolean isCountdown) {
        if (times >= 120 && isCountdown) {
            int minute = times / 60;
            int second = times % 60;
            list.add(getNumberAudioFileName(minute));
            list.add("minutes.mp3");
            if (second != 0) {
                list.add(getNumberAudioFileName(second));
                list.add("seconds.mp3");
            }
        } else {
            list.add(getNumberAudioFileName(times));
            list.add(isCountdown ? "seconds.mp3" : "g_6_time.mp3");
        }
    }

    /**
     * Each equipment item adds three clips: its name, its value and its unit.
     */
    private static void addEquipmentSound(BaseData baseData, ArrayList<String> list) {
        List<UnitDataForTrain> equipmentDatas = baseData.getCurrEquipmentData();
        if (equipmentDatas != null && equipmentDatas.size() > 0) {
            for (UnitDataForTrain data : equipmentDatas) {
                list.add("equipment/" + data.getName() + ".mp3");
                list.add(getNumberAudioFileName(data.getValue()));
                list.add("equipment/" + data.getUnit() + ".mp3");
            }
        }
    }

    public static List<String> getCountDownAndGoList() {
        return countdownAndGoSounds;
    }

    /**
     * The ignore list holds 0-based indices: a count of 3 with ignore list [1] gives the clip for
     * 1, a blank, and the clip for 3.
     */
    public static List<String> getCountList(int count, ArrayList<Integer> ignoreList) {
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            if (ignoreList.contains(i)) {
                list.add(IGNORE_COUNT_AUDIO);
            } else {
                list.add(getNumberAudioFileName(i + 1));
            }
        }
        return list;
    }

    public static List<String> getFinishSound() {
        return Collections.singletonList("g_16_well_done.mp3");
    }

    public static List<String> getRestSound() {
        return Collections.singletonList("g_10_take_a_rest.mp3");
    }

    public static List<String> getRestEndSound() {
        return Collections.singletonList("g_11_rest_end.mp3");
    }

    /**
     * The padding depends only on the value: below 10 adds "00" and below 100 adds "0", so a value
     * of 7 gives "number/N00" plus the formatted 7.
     */
    public static String getNumberAudioFileName(double value) {
        String formattedNumber = StringUtils.formatNumber(value);
        StringBuilder fileName = new StringBuilder();
        fileName.append("number/N");
        if (value < 10) {
            fileName.append("00");
        } else if (value < 100) {
            fileName.append("0");
        }
        fileName.append(formattedNumber).append(".mp3");
        return fileName.toString();
    }

}

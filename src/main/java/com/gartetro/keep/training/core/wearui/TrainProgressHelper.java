/*
 * Turns a position within a workout into a whole-number percentage of the whole workout. On first
 * use it caches two ratios for each step: the share of total duration finished before that step
 * starts, and the share one group of that step takes. Each call then adds the current step's
 * finished groups and the progress inside the current group to that base.
 */
package com.gartetro.keep.training.core.wearui;

import com.gartetro.keep.common.utils.CollectionUtils;
import com.gartetro.keep.data.model.home.DailyStep;
import com.gartetro.keep.training.core.BaseData;

import java.util.ArrayList;

public class TrainProgressHelper {
    private static final int DEFAULT_TOTAL_PROGRESS = 100;

    //每个动作的每组间隔的时长比例
    private final ArrayList<Double> stepDurationPerGroupRate = new ArrayList<>();

    //每个动作开始前执行完的时长比例
    private final ArrayList<Double> stepDurationBeforeStartRate = new ArrayList<>();

    /**
     * @param baseData 此阶段的所有数据
     * @param progress 此次进度
     *
     * @return 当次进度的比例
     */
    public int getTrainPercentProgress(BaseData baseData, int progress) {

        // The ratios are built once and then reused, so later calls with a different BaseData
        // still read the first workout's steps.
        if (CollectionUtils.isEmpty(stepDurationPerGroupRate)
                || CollectionUtils.isEmpty(stepDurationBeforeStartRate)) {
            initDurationList(baseData);
        }

        final int currActionIndex = baseData.getCurrentActionIndex();

        /*
        * 测量百分比时
        * 进度 = 这个动作之前的总动作时间 / 整个运动时间 + 这个动作当前进度对比这个动作总进度的比例 * 这个动作的总进度对比整个运动的时间   * 总进度
        * */

        //每个动作开始前执行完的时长比例
        final double groupBeforeProgressOfCurrAction =
                stepDurationBeforeStartRate.get(currActionIndex);

        final double groupProgressOfCurrAction = baseData.getCurrentGroupIndex() * stepDurationPerGroupRate.get(currActionIndex);

        // Progress out of getCurrStepTimes gives the fraction of the current group that is done,
        // scaled here by one group's share.
        final double progressRate = stepDurationPerGroupRate.get(currActionIndex) * progress / baseData.getCurrStepTimes();

        // Example with total 100, step A at 10 per group for 3 groups and step B at 20 for 2: at B
        // group 1 with progress 5 of 10, this is (0.3 + 0.2 + 0.1) * 100 = 60, truncated by the
        // cast.
        return (int) ((groupBeforeProgressOfCurrAction + groupProgressOfCurrAction
                + progressRate) * DEFAULT_TOTAL_PROGRESS);
    }

    private void initDurationList(BaseData trainStateData) {

        final double totalDuration = trainStateData.getTotalDuration();

        int i = 0;


        //每个动作开始前执行完的时长累计
        double stepBeforeProgress = 0;

        for (int count = trainStateData.getDailyWorkout().getSteps().size(); i < count; i++) {
            final DailyStep step = trainStateData.getDailyWorkout().getSteps().get(i);
            stepDurationBeforeStartRate.add(stepBeforeProgress / totalDuration);
            stepDurationPerGroupRate.add(trainStateData.getStepDuration(step) / totalDuration);

            // The running sum skips the last step, since no later step reads it.
            if (i != (trainStateData.getDailyWorkout().getSteps().size() - 1)) {
                final float trainingDurationPerGroup = trainStateData.getStepDuration(step);
                stepBeforeProgress += trainingDurationPerGroup * trainStateData.getGroupNumberInAction(step);
            }
        }
    }
}

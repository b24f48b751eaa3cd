/*
 * Draws the training progress strip: a ProgressBar inflated as a child, plus thin divider views
 * placed where each workout step ends. updateProgressUI must run first; it restyles the strip for
 * pause, landscape or portrait, rebuilds the dividers and fills the two rate lists that
 * setProgressbar later reads by action index. setProgressbar turns the current action, group and
 * count into a value out of 1000, then either sets it or animates to it over one count's average
 * time. pauseAnimator and resumeAnimator save and restore that animation's play position.
 */
package com.gartetro.keep.training.core.ui;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.gartetro.keep.common.utils.ScreenUtils;
import com.gartetro.keep.data.model.home.DailyStep;
import com.gartetro.keep.training.ResourceIds;
import com.gartetro.keep.training.core.BaseData;

import java.util.ArrayList;

public class BottomProgressBar extends FrameLayout {
    private static final int OTHER_STATE_HEIGHT = 6;
    /**
     * Scale for progress values: the rates are fractions of the total duration and are multiplied
     * by this before they reach the ProgressBar.
     */
    private static final int DEFAULT_TOTAL_PROGRESS = 1000;
    private static final int PORTRAIT_TRAINING_HEIGHT_DP = 8;
    private static final float STEP_SCALE_WIDTH_DP = 1.0f;

    private ProgressBar progressbar;
    private final ArrayList<Double> stepDurationPerGroupRate = new ArrayList<>();//每个动作单次RBZ所占总时长的比值
    private final ArrayList<Double> stepDurationBeforeStartRate = new ArrayList<>();//每个动作所有RBZ之前所占总时长的比值
    private ObjectAnimator animator;
    private boolean isInPause;
    /**
     * Play time saved by pauseAnimator and sought back to by resumeAnimator; it is reset to 0
     * whenever a new target is set.
     */
    private long lastPausedAnimatorTime;

    public BottomProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressWarnings("deprecation")
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        progressbar = (ProgressBar) findViewById(ResourceIds.ViewIdResIds.progressbar_in_training);
    }

    //不带动画效果
    public void updateProgressUI(final BaseData baseData) {
        updateProgressUI(baseData, isInPause);
    }

    //带动画效果
    public void setProgressbar(BaseData baseData, int count, boolean needAnim) {
        lastPausedAnimatorTime = 0;
        int currActionIndex;
        if (progressbar != null) {
            currActionIndex = baseData.getCurrentActionIndex();
            // Example: before-rate 0.25, group index 1, per-group rate 0.1 and count 5 of 10 times
            // give 0.25 + 0.1 + 0.05 = 0.4, so progress is 400. The lists must already hold an
            // entry for this action index, or get throws.
            double beforeActionRate = stepDurationBeforeStartRate.get(currActionIndex);
            double currActionDurationLength = baseData.getCurrentGroupIndex() * stepDurationPerGroupRate.get(currActionIndex);
            double currRBZDurationLength = stepDurationPerGroupRate.get(currActionIndex) * count / baseData.getCurrStepTimes();
            int progress = (int) ((beforeActionRate + currActionDurationLength + currRBZDurationLength) * DEFAULT_TOTAL_PROGRESS);
            // Any earlier animation is stopped and dropped first, so only one animator drives the
            // progress property.
            if (animator != null) {
                animator.setupEndValues();
                animator.cancel();
                animator = null;
            }

            if (needAnim) {
                animator = ObjectAnimator.ofInt(progressbar, "progress", progress);
                // The animation lasts one count's average time with linear timing, so the bar
                // moves steadily until the next count.
                animator.setDuration(baseData.getAverageCountTime());
                animator.setInterpolator(new LinearInterpolator());
                animator.start();
            } else {
                progressbar.setProgress(progress);
            }
        }
    }

    public void updateProgressUI(final BaseData baseData, boolean isInPause) {
        this.isInPause = isInPause;
        updateProgressUI(baseData, isInPause, getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE);
    }

    private void updateProgressUI(final BaseData baseData, boolean isInPause, boolean isInLandscapeMode) {
        setBackgroundResource(isInPause ? ResourceIds.ColorResIds.purple_progress_background
                : (isInLandscapeMode ? ResourceIds.ColorResIds.black_40 : ResourceIds.ColorResIds.gray_cc));
        // Dividers are always inserted at index 0, so removing from the front until one child is
        // left clears the dividers from earlier calls and keeps the last child.
        while (getChildCount() > 1) {
            removeViewAt(0);
        }

        // The height is changed on the existing layout params; pause and landscape both use the
        // thinner height.
        getLayoutParams().height = ScreenUtils.dpToPx(getContext(), isInPause || isInLandscapeMode ? OTHER_STATE_HEIGHT : PORTRAIT_TRAINING_HEIGHT_DP);
        int parentWidth = ScreenUtils.getScreenWidth(getContext());
        double totalDuration = baseData.getTotalDuration();
        double durationAccum = 0;

        for (int j = 0, count = baseData.getDailyWorkout().getSteps().size(); j < count; j++) {
            DailyStep step = baseData.getDailyWorkout().getSteps().get(j);
            // Rates are recorded before durationAccum advances, so each step's before-rate covers
            // only the steps ahead of it.
            stepDurationBeforeStartRate.add(durationAccum / totalDuration);
            stepDurationPerGroupRate.add(baseData.getStepDuration(step) / totalDuration);

            if (j == baseData.getDailyWorkout().getSteps().size() - 1) {
                break;//最后一个不需要加入scale，因为scale代表的是该动作之后的segmentation
            }

            float singleGroupDuration = baseData.getStepDuration(step);
            // A step's full span is one group's duration times its group count; both the divider
            // position and the next step's start use this span.
            double stepTotalDuration = singleGroupDuration * baseData.getGroupNumberInAction(step);
            double stepEndDuration = durationAccum + stepTotalDuration;

            // Dividers are built only when the data asks for scale marks, but the running total
            // still advances either way.
            if (baseData.isNeedProgressBarScale()) {
                LinearLayout stepScale = new LinearLayout(getContext());
                stepScale.setBackgroundResource(isInPause ? ResourceIds.ColorResIds.indigo_purple
                        : (isInLandscapeMode ? ResourceIds.ColorResIds.black : ResourceIds.ColorResIds.gray_ee));
                stepScale.setOrientation(LinearLayout.VERTICAL);

                FrameLayout.LayoutParams scaleParams = new FrameLayout.LayoutParams(
                        ScreenUtils.dpToPx(getContext(), STEP_SCALE_WIDTH_DP), ViewGroup.LayoutParams.MATCH_PARENT);
                // Example: a step ending at 30 s of 120 s on a 1080 px screen gives 270
                // px. Half the divider width is subtracted so the divider is centred on that
                // point.
                scaleParams.leftMargin = (int) (stepEndDuration * parentWidth / totalDuration - ScreenUtils.dpToPx(getContext(), STEP_SCALE_WIDTH_DP / 2));
                stepScale.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                addView(stepScale, 0, scaleParams);
            }

            durationAccum += stepTotalDuration;
        }
    }

    public void pauseAnimator() {
        // Only a running animator is paused; its play time is kept before cancel stops it in
        // place.
        if (animator != null && animator.isRunning()) {
            lastPausedAnimatorTime = animator.getCurrentPlayTime();
            animator.cancel();
        }
    }

    public void resumeAnimator() {
        //暂停结束之后animator不一定不为null
        if (animator != null) {
            // start plays from the beginning, so the saved play time is set right after it to
            // continue where the pause left off.
            animator.start();
            animator.setCurrentPlayTime(lastPausedAnimatorTime);
        }
    }
}

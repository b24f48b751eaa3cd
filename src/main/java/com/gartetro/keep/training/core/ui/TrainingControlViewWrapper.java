/*
 * Fans every TrainingControlView call out to a landscape and a portrait implementation, so both
 * layouts stay in the same state and either can be shown when the orientation changes. Both copies
 * share one BaseData, and their total timers start from the same stored time when init builds
 * them. Visibility between the two is decided by each one's updateViewWhenOrientationChange.
 */
package com.gartetro.keep.training.core.ui;

import android.widget.RelativeLayout;

import com.gartetro.keep.data.model.home.DailyStep;
import com.gartetro.keep.training.core.BaseData;

public class TrainingControlViewWrapper implements TrainingControlView {

    private TrainingControlViewLandscape trainingControlViewLandscape;
    private TrainingControlViewPortrait trainingControlViewPortrait;

    /**
     * init must be called before any other method; until then both fields are null and every call
     * would throw a NullPointerException.
     */
    public void init(RelativeLayout wrapperLandscape, RelativeLayout wrapperPortrait,
                     boolean isFromRunningAssistant, BaseData baseData) {
        trainingControlViewLandscape = new TrainingControlViewLandscape(wrapperLandscape, isFromRunningAssistant, baseData);
        trainingControlViewPortrait = new TrainingControlViewPortrait(wrapperPortrait, isFromRunningAssistant, baseData);
    }

    @Override
    public int getTotalTimerSecond() {
        // Only the landscape timer is read; both timers start from the same stored time and
        // receive the same start and stop calls, so they are expected to match.
        return trainingControlViewLandscape.getTotalTimerSecond();
    }

    @Override
    public void changeToUIBeforeCountDown() {
        // Landscape is always updated first, then portrait; the same order holds for every
        // forwarding method below.
        trainingControlViewLandscape.changeToUIBeforeCountDown();
        trainingControlViewPortrait.changeToUIBeforeCountDown();
    }

    @Override
    public void updateEquipmentInfo(DailyStep currStep) {
        trainingControlViewLandscape.updateEquipmentInfo(currStep);
        trainingControlViewPortrait.updateEquipmentInfo(currStep);
    }

    @Override
    public void resetCircleProgress() {
        trainingControlViewLandscape.resetCircleProgress();
        trainingControlViewPortrait.resetCircleProgress();
    }

    @Override
    public void changeUIForFullVideo() {
        trainingControlViewLandscape.changeUIForFullVideo();
        trainingControlViewPortrait.changeUIForFullVideo();
    }

    @Override
    public void changeUIForRun() {
        trainingControlViewLandscape.changeUIForRun();
        trainingControlViewPortrait.changeUIForRun();
    }

    @Override
    public void stopTotalTimer() {
        trainingControlViewLandscape.stopTotalTimer();
        trainingControlViewPortrait.stopTotalTimer();
    }

    @Override
    public void updateActionNameAndEquipment(DailyStep currStep) {
        trainingControlViewLandscape.updateActionNameAndEquipment(currStep);
        trainingControlViewPortrait.updateActionNameAndEquipment(currStep);
    }

    @Override
    public void updateLeftRightArrow() {
        trainingControlViewLandscape.updateLeftRightArrow();
        trainingControlViewPortrait.updateLeftRightArrow();
    }

    @Override
    public void updateUIWhenCountDownChange(int countDown) {
        trainingControlViewLandscape.updateUIWhenCountDownChange(countDown);
        trainingControlViewPortrait.updateUIWhenCountDownChange(countDown);
    }

    @Override
    public void updateUIWhenGroupStart() {
        trainingControlViewLandscape.updateUIWhenGroupStart();
        trainingControlViewPortrait.updateUIWhenGroupStart();
    }

    @Override
    public void updateUIWhenCountChange(int value) {
        trainingControlViewLandscape.updateUIWhenCountChange(value);
        trainingControlViewPortrait.updateUIWhenCountChange(value);
    }

    @Override
    public void switchLockIcon(boolean currLockState) {
        trainingControlViewLandscape.switchLockIcon(currLockState);
        trainingControlViewPortrait.switchLockIcon(currLockState);
    }

    @Override
    public void startTotalTimer() {
        trainingControlViewLandscape.startTotalTimer();
        trainingControlViewPortrait.startTotalTimer();
    }

    /**
     * Each implementation checks the current configuration itself, so one call makes one wrapper
     * visible and hides the other.
     */
    @Override
    public void updateViewWhenOrientationChange() {
        trainingControlViewLandscape.updateViewWhenOrientationChange();
        trainingControlViewPortrait.updateViewWhenOrientationChange();
    }
}

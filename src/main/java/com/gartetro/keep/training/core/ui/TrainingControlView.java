package com.gartetro.keep.training.core.ui;

import com.gartetro.keep.data.model.home.DailyStep;

/**
 * The training controls shared by the landscape and portrait views and the wrapper that drives
 * both.
 */
public interface TrainingControlView {
    int getTotalTimerSecond();

    void changeToUIBeforeCountDown();

    void updateEquipmentInfo(DailyStep currStep);

    void resetCircleProgress();

    void changeUIForFullVideo();

    void changeUIForRun();

    void stopTotalTimer();

    void startTotalTimer();

    void updateActionNameAndEquipment(DailyStep currStep);

    void updateLeftRightArrow();

    void updateUIWhenCountDownChange(int countDown);

    void updateUIWhenGroupStart();

    void updateUIWhenCountChange(int value);

    void switchLockIcon(boolean currLockState);

    void updateViewWhenOrientationChange();
}

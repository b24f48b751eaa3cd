package com.gartetro.stepdetector.listener;

/**
 * Told of every step detected, with the number of steps since start and the step's time in epoch
 * milliseconds. Called on the step module's background thread.
 */
public interface StepCallBackListener {

    void onStep(int stepCount, long timestamp);
}

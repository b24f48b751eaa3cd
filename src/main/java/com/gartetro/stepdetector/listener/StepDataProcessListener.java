package com.gartetro.stepdetector.listener;

/**
 * Receives one full window of acceleration magnitudes, oldest first.
 */
public interface StepDataProcessListener {

    void onDataProcessed(double[] data);
}

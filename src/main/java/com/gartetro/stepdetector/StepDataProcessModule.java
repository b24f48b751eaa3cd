package com.gartetro.stepdetector;

import com.gartetro.stepdetector.listener.StepDataProcessListener;

/**
 * Turns samples into acceleration magnitudes and hands them on a window at a time, so the step
 * algorithm runs once per callback interval.
 */
class StepDataProcessModule {

    private double[] window = new double[1];
    private int count;
    private StepDataProcessListener stepDataProcessListener;

    void setWindowSize(int windowSize) {
        window = new double[Math.max(1, windowSize)];
        count = 0;
    }

    void setStepDataProcessListener(StepDataProcessListener stepDataProcessListener) {
        this.stepDataProcessListener = stepDataProcessListener;
    }

    void processData(double x, double y, double z) {
        window[count++] = Math.sqrt(x * x + y * y + z * z);
        if (count == window.length) {
            count = 0;
            if (stepDataProcessListener != null) {
                stepDataProcessListener.onDataProcessed(window.clone());
            }
        }
    }
}

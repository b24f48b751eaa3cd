package com.gartetro.stepdetector;

import com.gartetro.stepdetector.listener.StepCallBackListener;

/**
 * Peak detection on the acceleration magnitude: a step is a peak that rises far enough above the
 * lowest point since the previous step, and comes long enough after it.
 */
class StepCoreAlgorithm {

    // In m/s²; a still watch stays well under it, a walking arm swings well over it.
    private static final double MIN_PEAK_TO_VALLEY = 1.5;
    // In ms; at most four steps a second.
    private static final long MIN_STEP_INTERVAL = 250;
    // Weight of the newest sample in the smoothed signal, which drops single-sample jitter.
    private static final double SMOOTHING = 0.5;

    private StepCallBackListener stepCallBackListener;
    private double smoothed = Double.NaN;
    private double previous = Double.NaN;
    private boolean rising;
    private double valley = Double.MAX_VALUE;
    private long lastStepTime;
    private int stepCount;

    synchronized void setStepCallBackListener(StepCallBackListener stepCallBackListener) {
        this.stepCallBackListener = stepCallBackListener;
    }

    synchronized void handleInputPoint(double value, long timestamp) {
        smoothed = Double.isNaN(smoothed) ? value : smoothed + SMOOTHING * (value - smoothed);
        if (!Double.isNaN(previous)) {
            if (rising && smoothed < previous) {
                onPeak(previous, timestamp);
            }
            if (smoothed != previous) {
                rising = smoothed > previous;
            }
        }
        valley = Math.min(valley, smoothed);
        previous = smoothed;
    }

    private void onPeak(double peak, long timestamp) {
        if (peak - valley >= MIN_PEAK_TO_VALLEY && timestamp - lastStepTime >= MIN_STEP_INTERVAL) {
            stepCount++;
            lastStepTime = timestamp;
            valley = peak;
            if (stepCallBackListener != null) {
                stepCallBackListener.onStep(stepCount, timestamp);
            }
        }
    }

    /**
     * Stops the callbacks and starts the count afresh for the next run.
     */
    synchronized void stop() {
        stepCallBackListener = null;
        smoothed = Double.NaN;
        previous = Double.NaN;
        rising = false;
        valley = Double.MAX_VALUE;
        lastStepTime = 0;
        stepCount = 0;
    }
}

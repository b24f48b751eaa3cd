package com.gartetro.stepdetector.data;

/**
 * How StepCountModule runs: the accelerometer sampling rate in Hz and the interval, in ms, at which
 * collected samples are handed to the step algorithm.
 */
public class StepAlgorithmConfig {

    private final int sampleRate;
    private final long callBackTimeInterval;

    public StepAlgorithmConfig(int sampleRate, long callBackTimeInterval) {
        this.sampleRate = sampleRate;
        this.callBackTimeInterval = callBackTimeInterval;
    }

    public int getSampleRate() {
        return sampleRate;
    }

    public long getCallBackTimeInterval() {
        return callBackTimeInterval;
    }
}

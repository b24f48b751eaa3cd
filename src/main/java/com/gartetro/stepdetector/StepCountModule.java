/*
 * Counts steps by chaining three parts: raw readings arrive through onSensorData and go to the
 * process module, which hands back batches through onDataProcessed, and each batch is queued on a
 * single-thread executor that feeds every value to the core algorithm. Timestamps are synthetic:
 * endTime starts at the clock time taken in start and advances by samplingInterval per value, so
 * they are evenly spaced rather than read from sensor events. start must run before data arrives,
 * and stop shuts the executor, which the next start replaces.
 */
package com.gartetro.stepdetector;

import android.content.Context;

import com.gartetro.stepdetector.data.StepAlgorithmConfig;
import com.gartetro.stepdetector.listener.SensorDataListener;
import com.gartetro.stepdetector.listener.StepCallBackListener;
import com.gartetro.stepdetector.listener.StepDataProcessListener;

import java.util.Calendar;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

class StepCountModule implements SensorDataListener, StepDataProcessListener {

    private SensorDataCollectionModule sensorDataCollectionModule;
    private StepDataProcessModule stepDataProcessModule;
    private StepCoreAlgorithm stepCoreAlgorithm;
    private static final int DEFAULT_SAMPLING_RATE = 50;
    private static final int DEFAULT_CALLBACK_TIME = 1000;
    private long samplingInterval;
    private long endTime;
    private ExecutorService executorService;

    StepCountModule(Context context) {
        sensorDataCollectionModule = new SensorDataCollectionModule(context);
        stepCoreAlgorithm = new StepCoreAlgorithm();
        stepDataProcessModule = new StepDataProcessModule();
        executorService = Executors.newSingleThreadExecutor();
    }

    /**
     * A null config falls back to 50 Hz sampling and a 1000 ms callback interval.
     */
    void start(StepAlgorithmConfig config, StepCallBackListener stepCallBackListener) {
        // A shut-down executor rejects new tasks, so start after stop needs a fresh one.
        if (executorService.isShutdown()) {
            executorService = Executors.newSingleThreadExecutor();
        }
        int samplingRate = config == null ? DEFAULT_SAMPLING_RATE : config.getSampleRate();
        sensorDataCollectionModule.registerSensor(samplingRate);
        sensorDataCollectionModule.setSensorDataListener(this);

        long callbackTime = config == null ? DEFAULT_CALLBACK_TIME : config.getCallBackTimeInterval();
        stepDataProcessModule.setWindowSize(getWindowSize(samplingRate, callbackTime));
        stepDataProcessModule.setStepDataProcessListener(this);

        stepCoreAlgorithm.setStepCallBackListener(stepCallBackListener);
        // Integer division: 50 Hz gives 20 ms, 60 Hz gives 16 ms, truncated; a rate of zero throws
        // ArithmeticException here.
        samplingInterval = 1000 / samplingRate;
        // Seeds the running timestamp with the current epoch time in milliseconds.
        endTime = Calendar.getInstance().getTimeInMillis();
    }

    void stop() {
        sensorDataCollectionModule.unRegisterSensor();
        stepCoreAlgorithm.stop();
        executorService.shutdown();
    }

    private int getWindowSize(int samplingRate, long callbackTime) {
        // Samples per callback interval: 1000 ms at 50 Hz gives 50, 1500 ms gives 75.
        return (int) (samplingRate * callbackTime / 1000L);
    }

    @Override
    public void onSensorData(double x, double y, double z) {
        stepDataProcessModule.processData(x, y, z);
    }

    @Override
    public void onDataProcessed(final double[] data) {
        executorService.submit(new Runnable() {
            @Override
            public void run() {
                for (double datum : data) {
                    // The clock moves before each use, so with a start of 1000 and an interval of
                    // 20, three values get 1020, 1040 and 1060.
                    setEndTime(getEndTime() + samplingInterval);
                    stepCoreAlgorithm.handleInputPoint(datum, getEndTime());
                }
            }
        });
    }

    private long getEndTime() {
        return endTime;
    }

    private void setEndTime(long endTime) {
        this.endTime = endTime;
    }
}

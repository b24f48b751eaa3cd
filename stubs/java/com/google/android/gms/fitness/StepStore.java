// Part of the Google Play services Fitness stand-in (not served here): the device's fitness store.
// From the first connected client on it records the watch's step counter sensor
// (Sensor.TYPE_STEP_COUNTER, steps since boot) as step count deltas, and sums them by time for the
// history reads. The data lives as long as the process.
package com.google.android.gms.fitness;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.data.Bucket;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.Field;
import com.google.android.gms.fitness.request.DataReadRequest;
import com.google.android.gms.fitness.result.DailyTotalResult;
import com.google.android.gms.fitness.result.DataReadResult;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

final class StepStore implements SensorEventListener {
    private static StepStore instance;

    private final Context context;
    private final List<DataPoint> stepDeltas = new ArrayList<>();
    private long lastCounter = -1;

    private StepStore(Context context) {
        this.context = context;
    }

    static synchronized void startRecording(Context context) {
        if (instance != null && instance.context == context) {
            return;
        }
        instance = new StepStore(context);
        SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        Sensor stepCounter = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
        if (stepCounter != null) {
            sensorManager.registerListener(instance, stepCounter, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    static synchronized PendingResult<DailyTotalResult> readDailyTotal(GoogleApiClient client, DataType dataType) {
        checkConnected(client);
        Calendar midnight = Calendar.getInstance();
        midnight.set(Calendar.HOUR_OF_DAY, 0);
        midnight.set(Calendar.MINUTE, 0);
        midnight.set(Calendar.SECOND, 0);
        midnight.set(Calendar.MILLISECOND, 0);
        DataSet total = stepsBetween(dataType, midnight.getTimeInMillis(), System.currentTimeMillis() + 1);
        return new PendingResult<>(new DailyTotalResult(Status.SUCCESS, total));
    }

    static synchronized PendingResult<DataReadResult> readData(GoogleApiClient client, DataReadRequest request) {
        checkConnected(client);
        List<Bucket> buckets = new ArrayList<>();
        for (long start = request.getStartMillis(); start < request.getEndMillis(); start += request.getBucketMillis()) {
            long end = Math.min(start + request.getBucketMillis(), request.getEndMillis());
            buckets.add(new Bucket(Collections.singletonList(stepsBetween(request.getInputType(), start, end))));
        }
        return new PendingResult<>(new DataReadResult(Status.SUCCESS, buckets));
    }

    private static void checkConnected(GoogleApiClient client) {
        if (!client.isConnected()) {
            throw new IllegalStateException("GoogleApiClient is not connected yet.");
        }
    }

    /**
     * One data point with the sum of the step deltas recorded from start (inclusive) to end
     * (exclusive), or none when there were no steps.
     */
    private static DataSet stepsBetween(DataType dataType, long start, long end) {
        int steps = 0;
        if (dataType == DataType.TYPE_STEP_COUNT_DELTA) {
            for (DataPoint delta : instance.stepDeltas) {
                if (delta.getEndTime() >= start && delta.getEndTime() < end) {
                    steps += delta.getValue(Field.FIELD_STEPS).asInt();
                }
            }
        }
        DataSet dataSet = new DataSet();
        if (steps > 0) {
            dataSet.add(new DataPoint(end - 1).setValue(Field.FIELD_STEPS, steps));
        }
        return dataSet;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        long counter = (long) event.values[0];
        long now = System.currentTimeMillis();
        synchronized (StepStore.class) {
            // The first reading only sets the baseline: the sensor counts from boot, not from here.
            if (lastCounter >= 0 && counter > lastCounter) {
                stepDeltas.add(new DataPoint(now).setValue(Field.FIELD_STEPS, (int) (counter - lastCounter)));
            }
            lastCounter = counter;
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}

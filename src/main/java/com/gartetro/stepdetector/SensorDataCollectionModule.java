/*
 * Wraps the platform SensorManager, fetched once in the constructor. registerSensor subscribes
 * this object to the default accelerometer, onSensorChanged hands x, y and z to the listener, and
 * unRegisterSensor ends delivery. The listener can be set before or after registering; samples
 * that arrive while it is null are dropped.
 */
package com.gartetro.stepdetector;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.gartetro.stepdetector.listener.SensorDataListener;

/**
 * Collects accelerometer samples at a given rate and passes each one to the listener.
 */
class SensorDataCollectionModule implements SensorEventListener {

    private SensorManager sensorManager;
    private SensorDataListener sensorDataListener;

    SensorDataCollectionModule(Context context) {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
    }

    void registerSensor(int sampleRate) {
        Sensor accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        // The sampling period is given in microseconds: 50 Hz asks for one sample every 20000.
        int samplingPeriod = sampleRate > 0 ? 1000000 / sampleRate : SensorManager.SENSOR_DELAY_FASTEST;
        sensorManager.registerListener(this, accelerometer, samplingPeriod);
    }

    void setSensorDataListener(SensorDataListener sensorDataListener) {
        this.sensorDataListener = sensorDataListener;
    }

    void unRegisterSensor() {
        // unregisterListener(this) removes this object from every sensor it was registered with.
        sensorManager.unregisterListener(this);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (sensorDataListener != null) {
            // For the accelerometer, values[0], values[1] and values[2] are the x, y and z axes.
            sensorDataListener.onSensorData(event.values[0], event.values[1], event.values[2]);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}

package com.gartetro.stepdetector.listener;

/**
 * Receives each accelerometer sample, in m/s² on the device's three axes.
 */
public interface SensorDataListener {

    void onSensorData(double x, double y, double z);
}

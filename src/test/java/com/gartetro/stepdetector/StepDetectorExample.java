package com.gartetro.stepdetector;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import com.gartetro.stepdetector.data.StepAlgorithmConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorBuilder;
import org.robolectric.shadows.SensorEventBuilder;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Calendar;
import java.util.concurrent.atomic.AtomicInteger;

import static org.robolectric.Shadows.shadowOf;

/**
 * The step detector's example (README): starts StepCountModule at 50 Hz with a callback interval of
 * 1000 ms, feeds it through the watch's accelerometer the samples of the text file given in -Dsignal
 * (one sample "x y z" in m/s² a line, at 50 Hz), prints each step it calls back, then stops it.
 */
@RunWith(RobolectricTestRunner.class)
public class StepDetectorExample {

    @Test
    public void run() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = SensorBuilder.newBuilder().setType(Sensor.TYPE_ACCELEROMETER).build();
        shadowOf(sensorManager).addSensor(accelerometer);
        AtomicInteger steps = new AtomicInteger();

        StepCountModule module = new StepCountModule(context);
        long started = Calendar.getInstance().getTimeInMillis();
        module.start(new StepAlgorithmConfig(50, 1000), (stepCount, timestamp) -> {
            steps.set(stepCount);
            System.out.println("step " + stepCount + " at " + (timestamp - started) + " ms");
        });
        for (String line : Files.readAllLines(Paths.get(System.getProperty("signal")))) {
            String[] sample = line.trim().split("\\s+");
            if (sample.length == 3) {
                float[] values = {Float.parseFloat(sample[0]), Float.parseFloat(sample[1]), Float.parseFloat(sample[2])};
                shadowOf(sensorManager).sendSensorEventToListeners(
                        SensorEventBuilder.newBuilder(accelerometer, values).build(), accelerometer);
            }
        }
        // The module counts on its own thread, a second of samples at a time.
        Thread.sleep(1000);
        module.stop();
        System.out.println(steps.get() + " steps");
    }
}

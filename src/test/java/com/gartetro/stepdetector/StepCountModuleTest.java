/*
 * Feeds StepCountModule synthetic accelerometer samples through Robolectric's shadow SensorManager
 * and checks its step callbacks. The module is started with StepAlgorithmConfig(50, 1000) before
 * any sample is sent, so its listener is registered in time. Callbacks arrive on another thread,
 * which is why the lists are CopyOnWriteArrayLists and a latch waits for ten steps. stop must
 * remove the module's sensor listener.
 */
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

import java.util.Calendar;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StepCountModuleTest {

    @Test
    public void countsTheStepsOfAWalkingSignalAndNoneOfAStillOne() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = SensorBuilder.newBuilder().setType(Sensor.TYPE_ACCELEROMETER).build();
        shadowOf(sensorManager).addSensor(accelerometer);
        List<Integer> counts = new CopyOnWriteArrayList<>();
        List<Long> times = new CopyOnWriteArrayList<>();
        // Five seconds of walking at two steps a second gives 10 steps.
        CountDownLatch tenSteps = new CountDownLatch(10);

        StepCountModule module = new StepCountModule(context);
        long started = Calendar.getInstance().getTimeInMillis();
        module.start(new StepAlgorithmConfig(50, 1000), (stepCount, timestamp) -> {
            counts.add(stepCount);
            times.add(timestamp);
            tenSteps.countDown();
        });
        // 3 s of a watch lying still (gravity and sensor jitter), then 5 s of walking at two steps
        // a second, sampled at 50 Hz.
        for (int i = 0; i < 8 * 50; i++) {
            double t = i / 50.0;
            // For the still part, i % 3 - 1 cycles -1, 0, 1, giving ±0.05 m/s² of jitter around
            // 9.81. The walk is a 3 m/s² sine at 2 Hz, so one peak every 0.5 s; the first comes at
            // t = 3.125 s, 125 ms into the walk.
            double z = t < 3 ? 9.81 + 0.05 * (i % 3 - 1) : 9.81 + 3 * Math.sin(2 * Math.PI * 2 * t);
            shadowOf(sensorManager).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer,
                    new float[]{0.3f, 0.2f, (float) z}).build(), accelerometer);
        }

        assertTrue(tenSteps.await(5, TimeUnit.SECONDS));
        // The short wait lets any extra callback after the tenth arrive, and the size check would
        // then catch it.
        Thread.sleep(300);
        assertEquals(10, counts.size());
        // The counts are running totals, so the tenth callback carries 10.
        assertEquals(10, (int) counts.get(9));
        // Each step is stamped with its sample's time: the first in the walk's first half second.
        assertTrue(times.get(0) >= started + 3000 && times.get(0) < started + 3500 + 100);

        module.stop();
        // An empty listener list shows that stop unregistered the module from the accelerometer.
        assertTrue(shadowOf(sensorManager).getListeners().isEmpty());
    }
}

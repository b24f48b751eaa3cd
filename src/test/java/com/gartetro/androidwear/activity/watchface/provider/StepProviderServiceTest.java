/*
 * Robolectric test of the step count complication. It adds a step counter sensor to the shadow
 * sensor manager, binds the provider and requests a short-text update, which reads 0 before any
 * reading. It then feeds three cumulative counter readings and requests again. The result shows
 * the steps taken since the first reading, formatted with grouping, and its tap opens the splash
 * screen flagged as coming from the step complication.
 */
package com.gartetro.androidwear.activity.watchface.provider;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.support.wearable.complications.ComplicationData;
import android.support.wearable.complications.ComplicationManager;
import android.support.wearable.complications.ComplicationProviderService;
import android.support.wearable.complications.ComplicationText;

import com.gartetro.androidwear.R;
import com.gartetro.androidwear.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorBuilder;
import org.robolectric.shadows.SensorEventBuilder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StepProviderServiceTest {

    @Test
    public void showsTodaysStepsFromTheStepCounterAndOpensTheStepPage() {
        Context context = RuntimeEnvironment.getApplication();
        SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        Sensor stepCounter = SensorBuilder.newBuilder().setType(Sensor.TYPE_STEP_COUNTER).build();
        // The provider can find the sensor only if it is added here; the shadow sensor manager
        // starts without one.
        shadowOf(sensorManager).addSensor(stepCounter);
        Intent request = new Intent(ComplicationProviderService.ACTION_COMPLICATION_UPDATE_REQUEST);
        StepProviderService service = Robolectric.buildService(StepProviderService.class, request).create().get();
        ComplicationProviderService.UpdateBinder host =
                (ComplicationProviderService.UpdateBinder) service.onBind(request);
        ComplicationManager watchFace = new ComplicationManager();

        // The first update comes before any sensor event, so no steps are known yet.
        host.onUpdate(5, ComplicationData.TYPE_SHORT_TEXT, watchFace);
        // The update runs on the main looper, so it is idled before the data is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("0", text(watchFace.getComplicationData(5).getShortText()));

        // The step counter reports the steps since boot; the walk after it first reports is 1234 steps.
        for (float stepsSinceBoot : new float[]{5000, 5600, 6234}) {
            shadowOf(sensorManager).sendSensorEventToListeners(
                    SensorEventBuilder.newBuilder(stepCounter, new float[]{stepsSinceBoot}).build(), stepCounter);
        }
        host.onUpdate(5, ComplicationData.TYPE_SHORT_TEXT, watchFace);
        shadowOf(Looper.getMainLooper()).idle();

        ComplicationData data = watchFace.getComplicationData(5);
        // 1234 is shown with a thousands separator, as 1,234.
        assertEquals("1,234", text(data.getShortText()));
        assertEquals(context.getString(R.string.step), text(data.getShortTitle()));
        Intent tap = shadowOf(data.getTapAction()).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), tap.getComponent().getClassName());
        // The default is false, so this passes only if the tap intent carries the flag set to
        // true.
        assertTrue(tap.getBooleanExtra("from_step_watch_face", false));
    }

    /**
     * Resolves the ComplicationText at the current time against the application context.
     */
    private static String text(ComplicationText text) {
        return text.getText(RuntimeEnvironment.getApplication(), System.currentTimeMillis()).toString();
    }
}

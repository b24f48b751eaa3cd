/*
 * Robolectric test of the complication provider that shows the app logo. It binds the service,
 * asks it to update one small-image complication, and then checks the image, its style and the
 * activity that a tap on the complication opens.
 */
package com.gartetro.androidwear.activity.watchface.provider;

import android.content.Intent;
import android.os.Looper;
import android.support.wearable.complications.ComplicationData;
import android.support.wearable.complications.ComplicationManager;
import android.support.wearable.complications.ComplicationProviderService;

import com.gartetro.androidwear.R;
import com.gartetro.androidwear.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OpenKeepProviderServiceTest {

    @Test
    public void showsTheLogoAndOpensTheSplashOnTap() {
        Intent request = new Intent(ComplicationProviderService.ACTION_COMPLICATION_UPDATE_REQUEST);
        // create() runs the service's onCreate before onBind is called on it.
        OpenKeepProviderService service = Robolectric.buildService(OpenKeepProviderService.class, request).create().get();
        // The ComplicationManager stands in for the watch face and keeps the data the provider
        // sends, keyed by complication id.
        ComplicationManager watchFace = new ComplicationManager();

        ((ComplicationProviderService.UpdateBinder) service.onBind(request))
                .onUpdate(3, ComplicationData.TYPE_SMALL_IMAGE, watchFace);
        // Idling the main looper runs any update the provider posted, so the data is set before it
        // is read back.
        shadowOf(Looper.getMainLooper()).idle();

        // Id 3 is the one passed to onUpdate above.
        ComplicationData data = watchFace.getComplicationData(3);
        assertEquals(ComplicationData.TYPE_SMALL_IMAGE, data.getType());
        assertEquals(R.drawable.logo_circle, data.getSmallImage().getResId());
        assertEquals(ComplicationData.IMAGE_STYLE_PHOTO, data.getImageStyle());
        // The shadow of the tap PendingIntent exposes the intent it wraps, so the target activity
        // can be checked.
        Intent tap = shadowOf(data.getTapAction()).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), tap.getComponent().getClassName());
    }
}

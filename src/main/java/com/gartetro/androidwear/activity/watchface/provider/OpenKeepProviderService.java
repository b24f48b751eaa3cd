/*
 * Supplies a small-image complication that shows the app logo and opens SplashActivity when
 * tapped. The tap intent uses the complication id as its request code, so each complication slot
 * gets its own PendingIntent.
 */
package com.gartetro.androidwear.activity.watchface.provider;

import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.drawable.Icon;
import android.support.wearable.complications.ComplicationData;
import android.support.wearable.complications.ComplicationManager;
import android.support.wearable.complications.ComplicationProviderService;

import com.gartetro.androidwear.R;
import com.gartetro.androidwear.activity.SplashActivity;

public class OpenKeepProviderService extends ComplicationProviderService {
    /**
     * Stays null until the first small-image request, so until then a request for any other type
     * sends no update.
     */
    private ComplicationData complicationData;

    @Override
    public void onComplicationUpdate(int complicationId, int dataType,
                                     ComplicationManager complicationManager) {
        Intent intent =
                new Intent(getApplicationContext(), SplashActivity.class);

        PendingIntent tapPendingIntent =
                PendingIntent.getActivity(getApplicationContext(), complicationId, intent, 0);

        // Only TYPE_SMALL_IMAGE is built; the photo style lets the watch face crop the logo to
        // fill its slot.
        if (dataType == ComplicationData.TYPE_SMALL_IMAGE) {
            complicationData = new ComplicationData.Builder(ComplicationData.TYPE_SMALL_IMAGE)
                    .setSmallImage(Icon.createWithResource(getApplicationContext(), R.drawable.logo_circle))
                    .setImageStyle(ComplicationData.IMAGE_STYLE_PHOTO)
                    .setTapAction(tapPendingIntent)
                    .build();
        }

        // If the system requested ComplicationData, send it.
        if (complicationData != null) {
            complicationManager.updateComplicationData(complicationId, complicationData);
        }
    }
}

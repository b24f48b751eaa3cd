/*
 * Builds a component name for ScheduleProviderService from the application context and asks the
 * wearable complication system to refresh every complication that provider currently feeds.
 */
package com.gartetro.androidwear.activity.watchface;

import android.content.ComponentName;
import android.support.wearable.complications.ProviderUpdateRequester;

import com.gartetro.androidwear.activity.watchface.provider.ScheduleProviderService;
import com.gartetro.keep.KApplication;

public class UpdateWatchFaceUtil {
    public static void updateScheduleWatchFace() {
        final ComponentName scheduleWatchFaceContent =
                new ComponentName(KApplication.getContext(), ScheduleProviderService.class);

        ProviderUpdateRequester requester =
                new ProviderUpdateRequester(KApplication.getContext(), scheduleWatchFaceContent);
        // Each active complication of that provider then gets a fresh onComplicationUpdate call.
        requester.requestUpdateAll();
    }
}

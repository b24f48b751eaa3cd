/*
 * Shows today's step count as a short-text complication, read from the local device's daily step
 * total through the Google Fit History API. Each update request first sends the last known count
 * at once, then drops any previous GoogleApiClient and connects a new one. Once connected,
 * getTotalSteps reads the daily total, stores it in stepCount and sends it again. The count, the
 * client and the built complication data are fields of the service, so they persist between update
 * requests.
 */
package com.gartetro.androidwear.activity.watchface.provider;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.support.wearable.complications.ComplicationData;
import android.support.wearable.complications.ComplicationManager;
import android.support.wearable.complications.ComplicationProviderService;
import android.support.wearable.complications.ComplicationText;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.fitness.Fitness;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.Field;
import com.gartetro.androidwear.R;
import com.gartetro.androidwear.activity.SplashActivity;

import java.text.DecimalFormat;
import java.util.List;

public class StepProviderService extends ComplicationProviderService {
    private ComplicationData complicationData;

    /**
     * Replaced on each update; the old client is disconnected before the new one is built, so this
     * service holds one connection at a time.
     */
    private GoogleApiClient googleClient = null;

    /**
     * Last successfully read total; until the first read succeeds the complication shows 0.
     */
    private int stepCount = 0;

    @Override
    public void onComplicationUpdate(final int complicationId, final int dataType, final ComplicationManager complicationManager) {
        final Intent intent =
                new Intent(getApplicationContext(), SplashActivity.class);
        intent.putExtra("from_step_watch_face", true);

        final PendingIntent tapPendingIntent =
                PendingIntent.getActivity(getApplicationContext(), complicationId, intent, 0);

        // Immediate update with the cached count, so the complication shows something while
        // connection and read are pending.
        setStepCount(dataType, tapPendingIntent, complicationManager, complicationId);

        if (googleClient != null) {
            googleClient.disconnect();
        }
        googleClient = new GoogleApiClient.Builder(this)
                .addApi(Fitness.HISTORY_API)
                .addConnectionCallbacks(
                        new GoogleApiClient.ConnectionCallbacks() {
                            @Override
                            public void onConnected(Bundle bundle) {
                                getTotalSteps(dataType, tapPendingIntent, complicationManager, complicationId);
                            }

                            @Override
                            public void onConnectionSuspended(int cause) {
                            }
                        }
                )
                .addOnConnectionFailedListener(
                        result -> {

                        }
                )
                .setAccountName("none")
                .build();
        // Connecting is asynchronous and onConnected starts the read; a failed connection is
        // ignored, leaving the cached count on display.
        if (!googleClient.isConnected()) {
            googleClient.connect();
        }
    }

    private void getTotalSteps(int dataType, PendingIntent tapPendingIntent,
                               ComplicationManager complicationManager, int complicationId) {
        // Reads the current field, which a newer update may already have replaced with a client
        // not yet connected; the read is then skipped.
        if(googleClient != null && googleClient.isConnected()) {
            Fitness.HistoryApi.readDailyTotalFromLocalDevice(
                    googleClient, DataType.TYPE_STEP_COUNT_DELTA)
                    .setResultCallback(result -> {
                        // The count changes only when the read succeeds and the total has at least
                        // one data point; otherwise nothing is sent from here.
                        if (result.getStatus().isSuccess()) {
                            if (result.getTotal() != null) {
                                List<DataPoint> dataPoints = result.getTotal().getDataPoints();
                                if (!dataPoints.isEmpty()) {
                                    // The first data point's steps field is taken as the day's
                                    // total.
                                    stepCount = dataPoints.get(0).getValue(Field.FIELD_STEPS).asInt();
                                    setStepCount(dataType, tapPendingIntent, complicationManager, complicationId);
                                }
                            }
                        }
                    });
        }
    }

    private void setStepCount(int dataType, PendingIntent tapPendingIntent,
                              ComplicationManager complicationManager, int complicationId) {
        // The ",###" pattern groups by thousands, so 12345 becomes "12,345" where the locale uses
        // a comma separator.
        if (dataType == ComplicationData.TYPE_SHORT_TEXT) {
            complicationData = new ComplicationData.Builder(ComplicationData.TYPE_SHORT_TEXT)
                    .setShortTitle(ComplicationText.plainText(getString(R.string.step)))
                    .setShortText(ComplicationText.plainText(new DecimalFormat(",###").format(stepCount)))
                    .setTapAction(tapPendingIntent)
                    .build();
        }

        // If the system requested ComplicationData, send it.
        if (complicationData != null) {
            complicationManager.updateComplicationData(complicationId, complicationData);
        }
    }
}

/*
 * Fills a ranged-value complication with the user's training schedule state for today, fetched
 * over the network each time the system asks for an update. The home feed is requested first. A
 * joinedSchedule entry with a schedule either leads straight to the rest-day display or, when the
 * plan is in training, to a second request for the expanded schedule. Today's day in that schedule
 * then picks rest day or today's progress percentage. Missing home data, a failed home request or
 * a joinedSchedule entry without a schedule shows the no-schedule text. All three setters write
 * the shared complicationData field and push it from the Retrofit callbacks, after
 * onComplicationUpdate has returned.
 */
package com.gartetro.androidwear.activity.watchface.provider;

import android.app.PendingIntent;
import android.content.Intent;
import android.support.wearable.complications.ComplicationData;
import android.support.wearable.complications.ComplicationManager;
import android.support.wearable.complications.ComplicationProviderService;
import android.support.wearable.complications.ComplicationText;

import com.gartetro.androidwear.R;
import com.gartetro.androidwear.activity.SplashActivity;
import com.gartetro.androidwear.activity.main.ScheduleState;
import com.gartetro.androidwear.activity.main.ScheduleUtil;
import com.gartetro.keep.KApplication;
import com.gartetro.keep.common.utils.DateUtils;
import com.gartetro.keep.data.model.home.HomeDataEntity;
import com.gartetro.keep.data.model.home.HomeInitSchedule;
import com.gartetro.keep.data.model.home.HomeTypeDataEntity;
import com.gartetro.keep.data.model.schedule.ExpandScheduleWrapper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ScheduleProviderService extends ComplicationProviderService {
    /**
     * Shared by the three setters and kept across updates: a request for a non-ranged type resends
     * whatever was last built, and before any ranged request nothing is sent.
     */
    private ComplicationData complicationData;

    @Override
    public void onComplicationUpdate(final int complicationId, final int dataType, final ComplicationManager complicationManager) {
        Intent intent =
                new Intent(getApplicationContext(), SplashActivity.class);

        // Final so the Retrofit callbacks can capture it; the complication id as request code
        // keeps one PendingIntent per complication.
        final PendingIntent tapPendingIntent =
                PendingIntent.getActivity(getApplicationContext(), complicationId, intent, 0);
        // Asynchronous: the result arrives in onResponse or onFailure after this method has
        // returned.
        KApplication.getRestDataSource().getTrainingApi().getTrainingHome().enqueue(new Callback<HomeDataEntity>() {
            @Override
            public void onResponse(Call<HomeDataEntity> call, Response<HomeDataEntity> response) {
                // Retrofit gives a null body for unsuccessful responses, which lands in the
                // no-schedule branch below.
                HomeDataEntity homeDataEntity = response.body();
                if (homeDataEntity != null) {
                    // Every feed entry is scanned but only joinedSchedule entries act, so a feed
                    // without one sends no update, and several would each start their own update.
                    for (HomeTypeDataEntity itemData : homeDataEntity.getData()) {
                        switch (itemData.getType()) {
                            case "joinedSchedule":
                                if (itemData.getSchedule() != null) {
                                    final HomeInitSchedule homeSchedule = itemData.getSchedule();
                                    // Derives the plan's state from its start date, definition and
                                    // completed workouts; its extra progress later becomes the
                                    // displayed percentage.
                                    final ScheduleState scheduleState =
                                            ScheduleUtil.getScheduleState(homeSchedule.getStartDate(),
                                                    homeSchedule.getSchedule(),
                                                    homeSchedule.getCompletedWorkouts());
                                    // Any state other than in-training shows as a rest day; the
                                    // break leaves only the switch, and the loop goes on to the
                                    // next entry.
                                    if (scheduleState.getState() != ScheduleState.STATE_IN_TRAIN) {
                                        setRestDay(dataType, tapPendingIntent, complicationManager, complicationId);
                                        break;
                                    }
                                    // Second asynchronous request, for the expanded plan of this
                                    // schedule id and the current user id.
                                    KApplication.getRestDataSource().getTrainingApi().getScheduleDetail(homeSchedule.getSchedule().get_id(), KApplication.getUserInfoDataProvider().getUserId(), "no").enqueue(new Callback<ExpandScheduleWrapper>() {
                                        @Override
                                        public void onResponse(Call<ExpandScheduleWrapper> call, Response<ExpandScheduleWrapper> response) {
                                            // A failed response, or a body that is not ok or has
                                            // no data, sends nothing for this update.
                                            if (response.isSuccessful()) {
                                                ExpandScheduleWrapper expandSchedule = response.body();
                                                if (expandSchedule != null && expandSchedule.isOk() && expandSchedule.getData() != null) {
                                                    // The day difference from the start date to today
                                                    // indexes both the plan's days and the expanded
                                                    // days, so both lists must reach that index or get()
                                                    // throws.
                                                    int position = ScheduleUtil.calculateDifferDay(homeSchedule.getStartDate(), DateUtils.getToday());
                                                    // Today counts as a rest day when the plan marks it
                                                    // with dayIndex -1 or the expanded day has no
                                                    // workouts.
                                                    boolean isRestDay = homeSchedule.getSchedule().getDays().get(position).getDayIndex() == -1 ||
                                                            expandSchedule.getData().getDays().get(position).getWorkouts().size() == 0;
                                                    if (isRestDay) {
                                                        setRestDay(dataType, tapPendingIntent, complicationManager, complicationId);
                                                    } else {
                                                        setScheduleProgress(scheduleState, dataType, tapPendingIntent, complicationManager, complicationId);
                                                    }
                                                }

                                            }
                                        }

                                        // A failed detail request sends nothing for this update.
                                        @Override
                                        public void onFailure(Call<ExpandScheduleWrapper> call, Throwable t) {

                                        }
                                    });

                                } else {
                                    setNoSchedule(dataType, tapPendingIntent, complicationManager, complicationId);
                                }
                                break;
                            // Feed entries of any other type are ignored.
                            default:

                                break;
                        }
                    }
                } else {
                    setNoSchedule(dataType, tapPendingIntent, complicationManager, complicationId);
                }
            }

            @Override
            public void onFailure(Call<HomeDataEntity> call, Throwable t) {
                // A network failure on the home feed shows the no-schedule text.
                setNoSchedule(dataType, tapPendingIntent, complicationManager, complicationId);
            }
        });

    }

    /**
     * Rest-day display: value, min and max all 0 give an empty range, shown with the schedule
     * title and rest-day text.
     */
    private void setRestDay(int dataType, PendingIntent tapPendingIntent,
                            ComplicationManager complicationManager, int complicationId) {
        if (dataType == ComplicationData.TYPE_RANGED_VALUE) {
            complicationData = new ComplicationData.Builder(ComplicationData.TYPE_RANGED_VALUE)
                    .setValue(0)
                    .setMinValue(0)
                    .setMaxValue(0)
                    .setShortTitle(ComplicationText.plainText(getString(R.string.schedule)))
                    .setShortText(ComplicationText.plainText(getString(R.string.sleep_day)))
                    .setTapAction(tapPendingIntent)
                    .build();
        }

        // If the system requested ComplicationData, send it.
        if (complicationData != null) {
            complicationManager.updateComplicationData(complicationId, complicationData);
        }
    }

    /**
     * Shows today's progress on a 0 to 100 scale, so a current progress of 40 fills 40 percent of
     * the range.
     */
    private void setScheduleProgress(ScheduleState scheduleState, int dataType,
                                     PendingIntent tapPendingIntent,
                                     ComplicationManager complicationManager, int complicationId) {
        if (dataType == ComplicationData.TYPE_RANGED_VALUE) {
            complicationData = new ComplicationData.Builder(ComplicationData.TYPE_RANGED_VALUE)
                    .setValue((float) scheduleState.getExtra().getCurrProgress())
                    .setMaxValue(100)
                    .setMinValue(0)
                    .setShortTitle(ComplicationText.plainText(getString(R.string.schedule)))
                    .setShortText(ComplicationText.plainText(getString(R.string.schedule_today_progress)))
                    .setTapAction(tapPendingIntent)
                    .build();
        }

        // If the system requested ComplicationData, send it.
        if (complicationData != null) {
            complicationManager.updateComplicationData(complicationId, complicationData);
        }
    }

    /**
     * Same empty 0 to 0 range as a rest day, but with no short title and the no-schedule text.
     */
    private void setNoSchedule(int dataType, PendingIntent tapPendingIntent,
                               ComplicationManager complicationManager, int complicationId) {
        if (dataType == ComplicationData.TYPE_RANGED_VALUE) {
            complicationData = new ComplicationData.Builder(ComplicationData.TYPE_RANGED_VALUE)
                    .setValue(0)
                    .setMinValue(0)
                    .setMaxValue(0)
                    .setShortText(ComplicationText.plainText(getString(R.string.no_schedule)))
                    .setTapAction(tapPendingIntent)
                    .build();
        }

        // If the system requested ComplicationData, send it.
        if (complicationData != null) {
            complicationManager.updateComplicationData(complicationId, complicationData);
        }
    }
}

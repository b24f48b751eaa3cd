package com.gartetro.keep.training.core.wearui;

import android.widget.TextView;

import com.gartetro.keep.domain.utils.ErrorReporter;
import com.gartetro.keep.training.event.RestSkipEvent;

import de.greenrobot.event.EventBus;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Counts rest seconds down on one background thread. Text updates are posted to the view's UI
 * thread.
 */
public class RestCountHelper {

    private final ScheduledExecutorService schedule;

    private TextView textCountDownRestInTraining;

    private ScheduledFuture<?> scheduleFuture;

    private int currRestCount;

    private boolean isPause;


    public RestCountHelper(TextView textCountDownRestInTraining) {
        this.textCountDownRestInTraining = textCountDownRestInTraining;
        schedule = Executors.newScheduledThreadPool(1);
    }

    public void setPause(boolean pause) {
        isPause = pause;
    }

    public void startCountDown(int restCount) {
        textCountDownRestInTraining.setText(String.valueOf(restCount));
        currRestCount = restCount;
        // The first tick comes after 1s, and each tick shows the count before decrementing.
        // Starting at 3, the screen shows 3, 3, 2, 1, 0, and the rest ends on the 4s tick.
        scheduleFuture = schedule.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {

                try {

                    // A paused tick neither redraws nor decrements, so pausing lengthens the rest
                    // by whole seconds.
                    if (!isPause) {
                        textCountDownRestInTraining.post(new Runnable() {
                            @Override
                            public void run() {
                                textCountDownRestInTraining.setText(String.valueOf(currRestCount));
                            }
                        });

                        if (currRestCount <= 0) {
                            finishRest();
                        } else {
                            currRestCount--;
                        }
                    }
                } catch (Throwable e) {
                    ErrorReporter.report(e);
                }

            }

        }, 1000, 1000, TimeUnit.MILLISECONDS);
    }

    public void finishRest() {
        currRestCount = 0;
        // Only the first call after a start cancels the task and posts RestSkipEvent. Later calls
        // find the future null and post nothing.
        if (scheduleFuture != null) {
            scheduleFuture.cancel(true);
            scheduleFuture = null;
            textCountDownRestInTraining.post(new Runnable() {
                @Override
                public void run() {
                    EventBus.getDefault().post(new RestSkipEvent());
                }
            });
        }
    }
}

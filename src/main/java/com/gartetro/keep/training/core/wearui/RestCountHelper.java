/*
 * Runs a once-per-second rest countdown on a single background thread and mirrors it into a
 * TextView. Each unpaused tick posts the count to the view's thread and then decrements it. At
 * zero, or when called directly to skip the rest, finishRest cancels the schedule and posts a
 * RestSkipEvent on the default EventBus.
 */
package com.gartetro.keep.training.core.wearui;

import android.widget.TextView;

import com.gartetro.keep.domain.utils.ErrorReporter;
import com.gartetro.keep.training.event.RestSkipEvent;

import de.greenrobot.event.EventBus;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class RestCountHelper {

    private final ScheduledExecutorService schedule;

    private TextView textCountDownRestInTraining;

    private volatile ScheduledFuture<?> scheduleFuture;

    private volatile int currRestCount;

    /**
     * While true, ticks still fire but neither update the view nor decrement the count.
     */
    private volatile boolean isPause;


    public RestCountHelper(TextView textCountDownRestInTraining) {
        this.textCountDownRestInTraining = textCountDownRestInTraining;
        ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(1);
        // The idle thread exits, so a finished session does not keep it alive.
        executor.setKeepAliveTime(1000, TimeUnit.MILLISECONDS);
        executor.allowCoreThreadTimeOut(true);
        schedule = executor;
    }

    public void setPause(boolean pause) {
        isPause = pause;
    }

    public void startCountDown(int restCount) {
        textCountDownRestInTraining.setText(String.valueOf(restCount));
        currRestCount = restCount;
        // For restCount 3 the view reads 3 at once, then the ticks at 1s, 2s and 3s show 3, 2 and
        // 1, and the tick at 4s shows 0 and finishes.
        scheduleFuture = schedule.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {

                try {

                    if (!isPause) {
                        // Copied before the decrement because the posted Runnable reads it later,
                        // on the view's thread.
                        final int shownCount = currRestCount;
                        textCountDownRestInTraining.post(new Runnable() {
                            @Override
                            public void run() {
                                textCountDownRestInTraining.setText(String.valueOf(shownCount));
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

    public synchronized void finishRest() {
        currRestCount = 0;
        // With the null check and the lock, repeated calls post the event only once per started
        // countdown.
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

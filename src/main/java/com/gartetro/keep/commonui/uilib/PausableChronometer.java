/*
 * Extends Chronometer so that stop and start resume counting instead of restarting. pausedOffset
 * is a non-positive millisecond value, equal to minus the elapsed time shown. It is recorded on
 * stop and re-applied to the base on start, so the time spent stopped is skipped.
 */
package com.gartetro.keep.commonui.uilib;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.Chronometer;

public class PausableChronometer extends Chronometer {
    private long pausedOffset = 0;

    public PausableChronometer(Context context) {
        super(context);
    }

    public PausableChronometer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PausableChronometer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void start() {
        // Places the base in the past by the saved elapsed time. After 5 s of running and a stop,
        // the offset is -5000, so a later start resumes at 0:05.
        setBase(SystemClock.elapsedRealtime() + pausedOffset);
        super.start();
    }

    /**
     * Keeps the existing base, so time spent while stopped is counted as if the timer had run.
     */
    public void startWithoutBase() {
        super.start();
    }

    @Override
    public void stop() {
        super.stop();
        // Must come after super.stop(). Base minus now is minus the elapsed milliseconds shown at
        // this moment.
        pausedOffset = getBase() - SystemClock.elapsedRealtime();
    }

    /**
     * Takes elapsed milliseconds. It sets both the offset and the base, so the display jumps to
     * that time and a later start() continues from it.
     */
    public void setCurrentTime(long time) {
        pausedOffset = -time;
        setBase(SystemClock.elapsedRealtime() + pausedOffset);
    }

    /**
     * Whole seconds between now and the base, truncated. It depends only on the base, not on
     * whether the timer is running.
     */
    public int getTimerSecond() {
        return (int) ((SystemClock.elapsedRealtime() - getBase()) / 1000);
    }
}

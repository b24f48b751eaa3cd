/*
 * Converts dp to pixels, and reads the screen size, the screen-size class and the ringer mode from
 * the given context's resources and audio service.
 */
package com.gartetro.keep.common.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.media.AudioManager;

public class ScreenUtils {

    public static int dpToPx(Context context, float dp) {
        // Adding 0.5 before the cast rounds to the nearest pixel instead of truncating. For
        // example, 10 dp at density 2.75 is 27.5 + 0.5 = 28.0, which gives 28 rather than 27.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * A large or extra-large screen counts as a pad.
     */
    public static boolean isPad(Context context) {
        // The mask keeps only the size bits of screenLayout. The size constants rise from small to
        // extra-large, so this one comparison covers both top classes.
        return (context.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /**
     * True when the ringer is silent or on vibrate.
     */
    public static boolean shouldMuteSound(Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        return audioManager != null && audioManager.getRingerMode() != AudioManager.RINGER_MODE_NORMAL;
    }
}

package com.gartetro.keep.training;

import android.content.Context;

/**
 * Entry point of the training module; the application calls init once at start.
 */
public class TrainingModule {

    public static void init(Context context) {
        ContextHolder.setContext(context);
    }
}

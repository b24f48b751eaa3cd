package com.gartetro.keep.common.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Shows short toasts with the application context. Callers on any thread are served: the toast is
 * always shown from the main thread.
 */
public class ToastUtil {

    private static Context context;
    private static Handler mainHandler;

    public static void init(Context context) {
        ToastUtil.context = context.getApplicationContext();
        mainHandler = new Handler(Looper.getMainLooper());
    }

    public static void showToast(int resId) {
        showToast(context.getString(resId));
    }

    public static void showToast(final String text) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
        } else {
            mainHandler.post(() -> Toast.makeText(context, text, Toast.LENGTH_SHORT).show());
        }
    }
}

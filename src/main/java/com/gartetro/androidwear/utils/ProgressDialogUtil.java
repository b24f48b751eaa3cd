package com.gartetro.androidwear.utils;

import android.app.ProgressDialog;

public class ProgressDialogUtil {

    /**
     * Dismisses the dialog only while it is showing; a dialog whose window is already gone is
     * ignored.
     */
    public static void dismissSafely(ProgressDialog dialog) {
        try {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

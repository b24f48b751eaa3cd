/*
 * Loads the native library "cryp" with ReLinker and calls its native methods only once that load
 * has succeeded. A failed load is logged and leaves loaded false. In that case getKey returns its
 * literal argument and encryptIfReady returns the device id unchanged.
 */
package com.gartetro.keep.common.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.getkeepsafe.relinker.ReLinker;

public class CrypLib {

    private static boolean loaded = false;

    public static void load(Context context) {
        try {
            ReLinker.loadLibrary(context, "cryp");
            loaded = true;
        } catch (Throwable throwable) {
            Log.e("Load cryp", "fail", throwable);
        }
    }

    public static String getKey() {
        return loaded ? getCrypKey("Pl*Rxe76fx'fWWqR") : "Pl*Rxe76fx'fWWqR";
    }

    public static native String getCrypKey(String str);

    public static boolean canEncryptDeviceId(String deviceId) {
        // Checks loaded and emptiness first, so the native isDeviceIdValid is never reached
        // without the library.
        return loaded && !TextUtils.isEmpty(deviceId) && CrypLib.isDeviceIdValid(deviceId);
    }

    public static String encryptIfReady(String deviceId) {
        return loaded ? getEncryptDeviceId(deviceId) : deviceId;
    }

    public static native String getEncryptDeviceId(String str);

    public static native boolean isDeviceIdValid(String str);
}

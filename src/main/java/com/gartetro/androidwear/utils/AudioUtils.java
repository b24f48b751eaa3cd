/*
 * Reports whether the device can play sound. The device must declare the audio-output system
 * feature and also expose at least one output device that is either a built-in speaker or a
 * Bluetooth A2DP sink.
 */
package com.gartetro.androidwear.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;

public class AudioUtils {

    public static boolean canPlayAudio(Context context){
        PackageManager manager = context.getPackageManager();
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (manager.hasSystemFeature(PackageManager.FEATURE_AUDIO_OUTPUT)){
            // Only the two matched types count, so a device whose outputs are all of other types
            // (for example wired headphones) returns false even though it has the feature.
            AudioDeviceInfo[] audioDevices = audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS);
            for (AudioDeviceInfo info : audioDevices) {
                if (info.getType() == AudioDeviceInfo.TYPE_BUILTIN_SPEAKER || info.getType() == AudioDeviceInfo.TYPE_BLUETOOTH_A2DP) {
                    return true;
                }
            }
        }
        return false;
    }
}

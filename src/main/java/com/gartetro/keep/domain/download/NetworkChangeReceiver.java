/*
 * Remembers whether the device was on wifi and notifies its listener when a wifi state broadcast
 * shows that wifi was lost. Any other transition only updates the remembered state.
 */
package com.gartetro.keep.domain.download;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.gartetro.keep.common.utils.NetworkUtils;

public class NetworkChangeReceiver extends BroadcastReceiver {

    private final NetworkChangeListener listener;
    private boolean wasWifi;

    public NetworkChangeReceiver(Context context, NetworkChangeListener listener) {
        this.listener = listener;
        // Takes the starting state at construction, so the first broadcast is compared with the
        // real network state.
        wasWifi = NetworkUtils.getNetworkType(context) == NetworkUtils.NETWORK_WIFI;
    }


    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals("android.net.wifi.STATE_CHANGE")) {
            boolean isWifi = NetworkUtils.getNetworkType(context) == NetworkUtils.NETWORK_WIFI;
            if (wasWifi && !isWifi) {
                // Clears the flag before the callback, so later broadcasts while off wifi do not
                // fire again until wifi returns.
                wasWifi = false;
                listener.onNetworkChangedToMobile();
                return;
            } else {
                wasWifi = isWifi;
                return;
            }
        }
    }

    public interface NetworkChangeListener {
        void onNetworkChangedToMobile();
    }
}

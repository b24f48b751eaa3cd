/*
 * Reads the device's network state through the system connectivity, Wi-Fi and network-interface
 * services. getActiveNetworkInfo feeds both isNetworkAvailable and getNetworkType, so either one
 * treats a missing service the same way as no network. The two address lookups catch any exception
 * and return an empty string instead.
 */
package com.gartetro.keep.common.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

/**
 * Network type codes: 0 none, 1 2G, 2 3G, 3 4G, 4 Wi-Fi, 5 other.
 */
public class NetworkUtils {

    private static final int NETWORK_NONE = 0;
    private static final int NETWORK_2G = 1;
    private static final int NETWORK_3G = 2;
    private static final int NETWORK_4G = 3;
    public static final int NETWORK_WIFI = 4;
    private static final int NETWORK_OTHER = 5;

    /**
     * A missing ConnectivityManager gives null here, just like having no active network, so
     * callers need only one null check.
     */
    private static NetworkInfo getActiveNetworkInfo(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager == null ? null : manager.getActiveNetworkInfo();
    }

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = getActiveNetworkInfo(context);
        return info != null && info.isConnected();
    }

    public static int getNetworkType(Context context) {
        NetworkInfo info = getActiveNetworkInfo(context);
        // Both a null info and a network that exists but is not yet connected report NETWORK_NONE.
        if (info == null || !info.isConnected()) {
            return NETWORK_NONE;
        }
        // Wi-Fi is checked before the subtype, because the subtype only gives a radio generation
        // for TYPE_MOBILE. Any other non-mobile type, such as Ethernet, gives NETWORK_OTHER.
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return NETWORK_WIFI;
        }
        if (info.getType() != ConnectivityManager.TYPE_MOBILE) {
            return NETWORK_OTHER;
        }
        // Only the five listed subtypes map to 2G and only LTE maps to 4G. Every other mobile
        // subtype, including unknown or newer ones, falls through to NETWORK_3G. For example, a
        // connected HSPA link gives 2.
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return NETWORK_2G;
            case TelephonyManager.NETWORK_TYPE_LTE:
                return NETWORK_4G;
            default:
                return NETWORK_3G;
        }
    }

    /**
     * The Wi-Fi MAC address, or "" when it cannot be read.
     */
    public static String getMacAddress(Context context) {
        try {
            WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            WifiInfo info = wifiManager == null ? null : wifiManager.getConnectionInfo();
            // getMacAddress is called twice, and the null check guards only the first call's
            // result.
            if (info != null && info.getMacAddress() != null) {
                return info.getMacAddress();
            }
        } catch (Exception ignored) {
        }
        return "";
    }

    /**
     * The first non-loopback IPv4 address of this device, or "" when there is none.
     */
    public static String getIpAddress() {
        try {
            // Interfaces and their addresses are walked in the order the platform lists them, so
            // with several usable IPv4 addresses the first one found wins. IPv6 and loopback
            // addresses are skipped.
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception ignored) {
        }
        return "";
    }
}

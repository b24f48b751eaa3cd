/*
 * Singleton that builds the HTTP request headers describing the user, device id, app version, OS,
 * screen size, locale and time zone. It adds a bearer Authorization header when a token is stored.
 * Device and package details come from `SystemInfo`, which is created on the first header build
 * and then reused. Free-text values are URL-encoded before they go into headers.
 */
package com.gartetro.androidwear.utils.network;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.gartetro.keep.KApplication;
import com.gartetro.keep.common.auth.AuthHeaderProvider;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public enum RequestHeaderProviderImpl implements AuthHeaderProvider {
    /**
     * The single enum constant is the shared instance. Its `systemInfo` field therefore lives as
     * long as the class.
     */
    INSTANCE;

    private static final String X_KEEP_TIMEZONE = "x-keep-timezone";
    private static final String X_LOCALE = "x-locale";
    private static final String USER_AGENT = "User-Agent";
    private static final String MANUFACTURER = "x-manufacturer";
    private static final String MODEL = "x-model";
    private static final String OS = "x-os";
    private static final String OS_VERSION = "x-os-version";
    private static final String SCREEN_HEIGHT = "x-screen-height";
    private static final String SCREEN_WIDTH = "x-screen-width";
    private static final String VERSION_CODE = "x-version-code";
    private static final String VERSION_NAME = "x-version-name";
    private static final String CHANNEL = "x-channel";
    private static final String USER_ID = "x-user-id";

    /**
     * Reads the package version and display metrics once, in the constructor. If the package
     * lookup fails, versionName stays "" and versionCode stays 0.
     */
    static class SystemInfo {
        private final DisplayMetrics displayMetrics;
        private String versionName = "";
        private long versionCode;

        public SystemInfo(Context context) {
            PackageManager pm = context.getPackageManager();
            try {
                PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
                versionName = pi.versionName;
                versionCode = pi.versionCode;
            } catch (PackageManager.NameNotFoundException ignored) {
            }
            displayMetrics = new DisplayMetrics();
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            // `getMetrics` fills the passed object in place, and the screen getters below read
            // from that object.
            wm.getDefaultDisplay().getMetrics(displayMetrics);
        }

        public long getVersionCode() {
            return versionCode;
        }

        public String getVersionName() {
            return versionName;
        }

        public int getScreenHeight() {
            return displayMetrics.heightPixels;
        }

        public int getScreenWidth() {
            return displayMetrics.widthPixels;
        }

        public String getManufacturer() {
            return returnUnknownWhenNull(Build.MANUFACTURER);
        }

        public String getModel() {
            return returnUnknownWhenNull(Build.MODEL);
        }

        /**
         * OS and channel are fixed strings, not values read from the device.
         */
        public String getOS() {
            return "AndroidWear";
        }

        public String getChannel() {
            return "Ticwear";
        }

        public String getOSVersion() {
            return returnUnknownWhenNull(Build.VERSION.RELEASE);
        }

        /**
         * Build fields can be null, so this substitutes "Unknown". This keeps the user agent and
         * the encoded headers free of "null" or a null argument.
         */
        private String returnUnknownWhenNull(String source) {
            if (source == null) {
                return "Unknown";
            }
            return source;
        }
    }

    /**
     * Created lazily on the first call of `getHeadersWithoutAuth` and reused for every later call.
     */
    private SystemInfo systemInfo;

    private Map<String, String> getHeadersWithoutAuth() {
        if (systemInfo == null) {
            systemInfo = new SystemInfo(KApplication.getContext());
        }

        // A new map is built on every call, so callers can add entries such as Authorization
        // without affecting other requests.
        Map<String, String> headers = new HashMap<>();
        headers.put(USER_ID, KApplication.getUserInfoDataProvider().getUserId());
        if (KApplication.getDeviceIdHelper() != null) {
            // The device id header is skipped entirely when no device id helper exists. Otherwise
            // the hashed id is lowercased and then URL-encoded.
            headers.put("x-device-id", encodeString(KApplication.getDeviceIdHelper().getHashedDeviceIdSync().toLowerCase()));
        }
        headers.put(VERSION_NAME, systemInfo.getVersionName());
        headers.put(VERSION_CODE, String.valueOf(systemInfo.getVersionCode()));
        headers.put(CHANNEL, systemInfo.getChannel());
        // URL-encoding turns spaces into '+' and non-ASCII characters into %XX escapes. For
        // example, a model of "Watch 2" is sent as "Watch+2".
        headers.put(MANUFACTURER, encodeString(systemInfo.getManufacturer()));
        headers.put(MODEL, encodeString(systemInfo.getModel()));
        headers.put(OS, systemInfo.getOS());
        headers.put(OS_VERSION, systemInfo.getOSVersion());
        headers.put(SCREEN_HEIGHT, String.valueOf(systemInfo.getScreenHeight()));
        headers.put(SCREEN_WIDTH, String.valueOf(systemInfo.getScreenWidth()));
        headers.put(USER_AGENT, encodeString(getUserAgent()));
        headers.put(X_LOCALE, getLocaleString());

        // A default zone of "GMT", or an empty zone id, is replaced by a fixed zone id before it
        // is sent.
        String timeZone = TimeZone.getDefault().getID();
        if("GMT".equals(timeZone) || TextUtils.isEmpty(timeZone)){
            timeZone = "Asia/Shanghai";
        }
        headers.put(X_KEEP_TIMEZONE, timeZone);

        return headers;
    }

    @SuppressLint("ObsoleteSdkInt")
    private String getLocaleString() {
        String script = "";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            script = Locale.getDefault().getScript();
        }
        return Locale.getDefault().getLanguage() + "-" +
                script + "-" +
                Locale.getDefault().getCountry();
    }

    /**
     * Produces "Keep <versionName>/<os> <osVersion>-<versionCode> <manufacturer> <model>". For
     * example, version 1.2 with code 12 on OS 7.1 gives "Keep 1.2/<os> 7.1-12 …".
     */
    private String getUserAgent() {
        long versionCode = systemInfo.getVersionCode();
        String versionName = systemInfo.getVersionName();

        return "Keep " + versionName + "/"
                + systemInfo.getOS() + " "
                + systemInfo.getOSVersion() + "-" + versionCode + " "
                + systemInfo.getManufacturer() + " "
                + systemInfo.getModel();
    }

    @Override
    public Map<String, String> getHeadersWithAuth() {
        Map<String, String> headers = getHeadersWithoutAuth();

        String token = KApplication.getUserInfoDataProvider().getAuthToken();
        if (!TextUtils.isEmpty(token)) {
            headers.put("Authorization", "Bearer " + token);
        }

        return headers;
    }

    /**
     * Encodes the value with UTF-8. If that encoding is reported unsupported, the result falls
     * back to an empty string.
     */
    private String encodeString(String origin) {
        String encodeResult = "";
        try {
            encodeResult = URLEncoder.encode(origin, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return encodeResult;
    }
}

/*
 * Static helpers used across the watch app. It reads the app's version name and a channel value
 * from manifest meta-data, and hex-encodes SHA-1 hashes. It also reads fields from the base64url
 * JSON payload in the second dot-separated segment of a token, where `parseTokenAndRestoreData`
 * takes "_id" and `isAccessTokenVaild` compares "exp" with the current time in seconds.
 * `clearApplicationData` wipes the app's data directory through the recursive `deleteDir`, but
 * keeps "lib" and any path containing the named preferences file.
 */
package com.gartetro.androidwear.utils;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.gartetro.keep.KApplication;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

public class Util {

    /**
     * Returns an empty string when the package lookup fails. String concatenation turns a null
     * versionName into the text "null".
     */
    public static String getVersionHeader() {
        PackageManager pm = KApplication.getContext().getPackageManager();
        PackageInfo pi;

        String version = "";
        try {
            pi = pm.getPackageInfo(KApplication.getContext().getPackageName(), 0);
            version += pi.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return version;
    }

    /**
     * Returns the channel meta-data value when a meta-data bundle exists, which may be null if the
     * key is absent. Returns "error-channel" when there is no bundle or the package lookup fails.
     */
    public static String getChannel() {
        try {
            ApplicationInfo appInfo = KApplication.getContext().getPackageManager().getApplicationInfo(KApplication.getContext().getPackageName(), PackageManager.GET_META_DATA);
            if (appInfo.metaData != null) {
                return appInfo.metaData.getString("UMENG_CHANNEL");
            }
        } catch (PackageManager.NameNotFoundException ignored) {

        }

        return "error-channel";
    }

    /**
     * Writes each byte as two lowercase hex digits, high nibble first, so the output is twice as
     * long as the input. For example, 0x3A gives "3a".
     */
    private static String convertToHex(byte[] data) {
        StringBuilder buf = new StringBuilder();
        for (byte aData : data) {
            // The byte is promoted to a sign-extended int, and the mask keeps only four bits. So
            // (byte)0xF0 (-16) still yields high nibble 15 ('f').
            int halfbyte = (aData >>> 4) & 0x0F;
            int two_halfs = 0;
            do {
                if ((0 <= halfbyte) && (halfbyte <= 9))
                    buf.append((char) ('0' + halfbyte));
                else
                    buf.append((char) ('a' + (halfbyte - 10)));
                halfbyte = aData & 0x0F;
            } while (two_halfs++ < 1);
        }
        return buf.toString();
    }

    /**
     * Hashes the UTF-8 bytes of the text and returns 40 hex characters for the 20-byte digest.
     */
    public static String SHA1(String text) throws NoSuchAlgorithmException, UnsupportedEncodingException {
        MessageDigest md;
        md = MessageDigest.getInstance("SHA-1");
        byte[] sha1hash;
        md.update(text.getBytes("UTF-8"));
        sha1hash = md.digest();
        return convertToHex(sha1hash);
    }

    /**
     * Returns false for a null or empty path, for any exception, and when `File.delete` fails, for
     * example on a non-empty directory.
     */
    public static boolean deleteFile(String path) {
        if (!TextUtils.isEmpty(path)) {
            try {
                return (new File(path)).delete();
            } catch (Exception ignored) {

            }
        }
        return false;
    }

    /**
     * Expects a dot-separated token whose second segment is base64url JSON. It returns that JSON's
     * "_id" value, or null in several cases: empty input, fewer than two segments, undecodable
     * base64, or JSON without "_id". The bytes are decoded with the platform default charset.
     */
    public static String parseTokenAndRestoreData(String token) {
        if (!TextUtils.isEmpty(token)) {
            String[] pieces = token.split("\\.");

            try {
                byte[] decoded = Base64.decode(pieces[1], Base64.URL_SAFE);
                String data = new String(decoded);
                try {
                    JSONObject object = new JSONObject(data);
                    return object.getString("_id");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } catch (@SuppressWarnings("TryWithIdenticalCatches") Exception ignored) {
            }
        }
        return null;
    }

    /**
     * The cache directory's parent is the app's private data directory. Every top-level child
     * except "lib" is handed to `deleteDir`.
     */
    public static void clearApplicationData() {
        File cache = KApplication.getContext().getCacheDir();
        File appDir = new File(cache.getParent());
        if (appDir.exists()) {
            String[] children = appDir.list();
            for (String s : children) {
                if (!s.equals("lib")) {
                    deleteDir(new File(appDir, s));
                }
            }
        }
    }

    /**
     * Deletes children depth-first so each directory is empty when its own delete runs, and stops
     * at the first failure. A path containing the preserved file name is reported as deleted
     * without being removed. Its parent directory then stays non-empty, so the parent's delete
     * returns false and that false propagates upward.
     */
    private static boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (String aChildren : children) {
                boolean success = deleteDir(new File(dir, aChildren));
                if (!success) {
                    return false;
                }
            }
        }

        if (dir != null && dir.toString().contains("NotDeleteWhenLogout.xml")) {
            return true;
        } else {
            return dir != null && dir.delete();
        }
    }

    /**
     * "exp" is compared in epoch seconds against the current milliseconds divided by 1000. For
     * example, with exp 1000 and a current time of 1001000 ms, the result is false. A missing,
     * empty or undecodable token is logged and yields false.
     */
    public static boolean isAccessTokenVaild(String accessToken) {
        if (!TextUtils.isEmpty(accessToken)) {
            String[] pieces = accessToken.split("\\.");
            try {
                byte[] decoded = Base64.decode(pieces[1], Base64.URL_SAFE);
                String data = new String(decoded);
                try {
                    JSONObject object = new JSONObject(data);
                    long expireTime = object.getLong("exp");
                    if ((Calendar.getInstance().getTimeInMillis() / 1000) > expireTime) {
                        return false;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return true;
            } catch (@SuppressWarnings("TryWithIdenticalCatches") Exception e) {
                Log.e("expection", e.getLocalizedMessage());
            }
        }

        return false;
    }
}

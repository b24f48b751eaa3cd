/*
 * Computes the app's storage directories at startup, stores them in static fields and creates
 * them. init picks a base directory: external storage if mounted, otherwise a model-specific path
 * or the app files dir. It then derives the keep root and its subfolders. resolveStoragePaths
 * chooses the picture and video dirs from saved user settings or falls back, and createDirectories
 * makes them all. The fields stay null until init runs.
 */
package com.gartetro.keep.domain.storage;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.storage.StorageManager;
import android.text.TextUtils;

import com.gartetro.keep.data.preference.UserLocalSettingDataProvider;

import java.io.File;
import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class StoragePaths {

    public static String keepRootDir;
    private static String musicCacheDir;
    public static String imageDir;
    public static String musicDir;
    public static String webViewCacheDir;
    public static String internalKeepDir;
    public static String alarmDir;
    public static String stickerSvgDir;
    public static String adsDir;
    public static String preferencesDir;
    public static String pictureDir; //picture directory, may be on the SD card
    public static String videoDir;//video directory, may be on the SD card
    public static String externalStoragePath;//the path of sd card
    public static String internalStoragePath;//the path of internal storage

    public static void init(UserLocalSettingDataProvider provider,Context context) {

        File internalStorageDir = null;
        File moviesDir = null;
        File picturesDir = null;
        File musicFolder = null;
        // getExternalFilesDir may return null; a null media dir sends the later choices to hidden
        // folders under the keep root.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            internalStorageDir = new File(Environment.getExternalStorageDirectory(), "");
            moviesDir = context.getExternalFilesDir(Environment.DIRECTORY_MOVIES);
            picturesDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            musicFolder = context.getExternalFilesDir(Environment.DIRECTORY_MUSIC);
        } else {
            // ZTE U930HD uses /mnt/sdcard2 when external storage is not mounted
            if (Build.MODEL.equals("ZTE U930HD")) {
                internalStorageDir = new File("/mnt/sdcard2");
            } else {
                // With this base, keepRootDir sits inside app-private storage.
                internalStorageDir = context.getFilesDir();
            }
        }

        internalKeepDir = context.getFilesDir() + "/keep" + File.separator;
        // Example: a base of /storage/emulated/0 gives /storage/emulated/0/keep/.
        keepRootDir = internalStorageDir.toString() + "/keep" + "/";

        File keepDir = new File(keepRootDir);
        if (!keepDir.exists()) {
            keepDir.mkdirs();
        }

        File noMedia = new File(internalStorageDir.toString() + "/keep" + "/.nomedia" + File.separator);
        if (!noMedia.exists()) {
            noMedia.mkdirs();
        }

        // Uses the hidden .music folder under the keep root when no external music dir was found.
        musicDir = musicFolder == null ? keepRootDir + ".music/" : musicFolder.toString() + "/";
        musicCacheDir = keepRootDir + "musicCache" + "/";


        String webViewCachePath = context.getFilesDir().getAbsolutePath();
        // Drops the last five characters, the "files" segment: /data/user/0/pkg/files becomes
        // /data/user/0/pkg/. That makes webViewCacheDir
        // /data/user/0/pkg/cache/org.chromium.android_webview.
        webViewCachePath = webViewCachePath.substring(0, webViewCachePath.length() - 5);

        webViewCacheDir = webViewCachePath + "cache/" + "org.chromium.android_webview";
        imageDir = keepRootDir + "image/";
        stickerSvgDir = keepRootDir + ".stickerSvg/";
        alarmDir = keepRootDir + "alarm/";
        preferencesDir = keepRootDir + ".preferences/";
        adsDir = keepRootDir + "ads/";

        // Must follow the keepRootDir assignment, since the fallbacks build on it. It must also
        // come before createDirectories, which creates pictureDir and videoDir.
        resolveStoragePaths(moviesDir, picturesDir, provider, context);

        createDirectories();
    }

    private static void resolveStoragePaths(File moviesDir, File picturesDir, UserLocalSettingDataProvider provider, Context context) {

        // Each call returns the first volume with the matching removable flag, or a sentinel
        // string when none matches.
        internalStoragePath = getStoragePath(context, false);
        externalStoragePath = getStoragePath(context, true);
        pictureDir = provider.getImagePath();
        videoDir = provider.getVideoPath();

        String dirState;
        // A select type of 0 checks the internal volume's state; any other value checks the
        // removable one.
        if (provider.getSelectSdCardType() == 0) {
            dirState = getVolumeState(context, internalStoragePath);
        } else {
            dirState = getVolumeState(context, externalStoragePath);
        }

        // The saved paths are kept only if both are non-empty and the chosen volume reports
        // mounted. The empty string returned on reflection failure never matches, so it falls
        // back.
        if (!TextUtils.isEmpty(pictureDir) && !TextUtils.isEmpty(videoDir) && dirState.equals(Environment.MEDIA_MOUNTED)) {
            // Ensures a .nomedia folder under Keep in the user's chosen image and video location.
            String imageAndVideoPath = provider.getImageVideoPath() + "/Keep/.nomedia/";
            DownloadFileUtils.ensureDirectory(new File(imageAndVideoPath));
        } else { //Fall back when the saved paths are empty or the selected volume is not mounted
            // Uses the app's external pictures and movies dirs, or hidden folders under the keep
            // root when those are null.
            pictureDir = picturesDir == null ? keepRootDir + ".picture/" : picturesDir.toString() + "/";
            videoDir = moviesDir == null ? keepRootDir + ".video/" : moviesDir.toString() + "/";
        }
    }

    /**
     * Depends on init having set every path field; picture and video dirs are handled first by
     * createMediaDirs.
     */
    private static void createDirectories() {
        createMediaDirs();
        if (!new File(imageDir).exists()) {
            new File(imageDir).mkdirs();
        }
        if (!new File(musicCacheDir).exists()) {
            new File(musicCacheDir).mkdirs();
        }
        if (!new File(stickerSvgDir).exists()) {
            new File(stickerSvgDir).mkdirs();
        }
        if (!new File(alarmDir).exists()) {
            new File(alarmDir).mkdirs();
        }
        if (!new File(preferencesDir).exists()) {
            new File(preferencesDir).mkdirs();
        }
        if (!new File(musicDir).exists()) {
            new File(musicDir).mkdirs();
        }
        if (!new File(internalKeepDir).exists()) {
            new File(internalKeepDir).mkdirs();
        }
        if (!new File(adsDir).exists()) {
            new File(adsDir).mkdirs();
        }
    }


    /**
     * Public so callers can recreate the media dirs later; before init the fields are null, and
     * new File(null) throws NullPointerException.
     */
    public static void createMediaDirs() {
        if (!new File(pictureDir).exists()) {
            new File(pictureDir).mkdirs();
        }
        if (!new File(videoDir).exists()) {
            new File(videoDir).mkdirs();
        }
    }

    /**
     * Calls StorageManager's getVolumeState(String) by reflection and returns its state string.
     * Any reflection failure is printed and returns an empty string, which callers compare against
     * MEDIA_MOUNTED.
     */
    public static String getVolumeState(Context context, String path) {
        StorageManager sm = (StorageManager) context.getSystemService(Context.STORAGE_SERVICE);
        //Get the method of mount status
        try {
            Method getVolumeStateMethod = StorageManager.class.getMethod("getVolumeState", String.class);
            //To get the state of the partition
            return (String) getVolumeStateMethod.invoke(sm, path);
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return "";
    }


    /**
     * Walks the StorageVolume array from getVolumeList by reflection and returns the path of the
     * first volume whose isRemovable equals the flag. If none matches, or reflection fails, it
     * returns "noFindExtSdcardRootPath", which callers then pass on as a path.
     */
    private static String getStoragePath(Context context, boolean isRemoveable) {

        String path;


        StorageManager sm = (StorageManager) context.getSystemService(Context.STORAGE_SERVICE);
        try {
            Class<?> storageVolumeClazz = Class.forName("android.os.storage.StorageVolume");
            Method getVolumeList = sm.getClass().getMethod("getVolumeList");
            Method getPath = storageVolumeClazz.getMethod("getPath");
            Method isRemovable = storageVolumeClazz.getMethod("isRemovable");
            Object result = getVolumeList.invoke(sm);
            // java.lang.reflect.Array reads the element count and elements without a compile-time
            // StorageVolume[] type.
            final int length = Array.getLength(result);
            for (int i = 0; i < length; i++) {
                Object storageVolumeElement = Array.get(result, i);
                path = (String) getPath.invoke(storageVolumeElement);
                boolean removable = (Boolean) isRemovable.invoke(storageVolumeElement);
                if (isRemoveable == removable) {
                    return path;
                }
            }
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return "noFindExtSdcardRootPath";
    }
}

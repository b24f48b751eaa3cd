/*
 * Builds local storage paths for downloaded images, videos, audio and commentary packets by
 * joining a StoragePaths root with a flattened file name. toSafeFileName keeps only the path part
 * of a URI and turns each slash and colon into an underscore, so a whole URL path becomes one file
 * name.
 */
package com.gartetro.keep.domain.storage;

import android.net.Uri;
import android.text.TextUtils;

import java.io.File;

public class DownloadPaths {

    public static String joinUriPath(String relativePath, String rootPath) {
        if (!TextUtils.isEmpty(relativePath) && !TextUtils.isEmpty(rootPath)) {
            Uri uri = Uri.parse(relativePath);
            if (uri.getPath() != null) {
                relativePath = rootPath + uri.getPath();
            }
        }

        return relativePath;
    }

    public static String getImagePath(String imageUrl) {
        return StoragePaths.imageDir + toSafeFileName(imageUrl);
    }

    public static String getDownloadPath(String downloadUrl) {
        return StoragePaths.videoDir + toSafeFileName(downloadUrl);
    }

    public static String getAudioPath(String audioPacketName) {
        return StoragePaths.musicDir + appendMp3Suffix(audioPacketName);
    }

    public static String appendMp3Suffix(String audioPacketName) {
        return audioPacketName + ".mp3";
    }

    public static String getCacheFilePath(String imageUrl) {
        //ensure directory
        File dir = new File(StoragePaths.pictureDir);
        if (!dir.isDirectory() || !dir.exists()) {
            DownloadFileUtils.deleteFile(dir);
            dir.mkdirs();
        }
        return StoragePaths.pictureDir + toSafeFileName(imageUrl);
    }

    public static String getCommentaryPath(String packetFileName) {
        return StoragePaths.videoDir + "commentary/" + toSafeFileName(packetFileName);
    }

    public static String getCommentaryDirectory() {
        return StoragePaths.videoDir + "commentary/";
    }

    public static String getFileName(String uriString) {
        return toSafeFileName(uriString);
    }

    public static String toSafeFileName(String uriString) {
        return getUriPath(uriString).replace("/", "_").replace(":", "_");
    }

    private static String getUriPath(String relativePath) {
        if(!TextUtils.isEmpty(relativePath)) {
            Uri uri = Uri.parse(relativePath);
            if (uri.getPath() != null) {
                return uri.getPath();
            }
        }
        return "";
    }
}

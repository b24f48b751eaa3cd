/*
 * Turns keepvideo URIs into bitmaps. The URI path names the video file, and the "current" query
 * parameter gives the frame time in milliseconds. createThumbnail grabs that frame with
 * MediaMetadataRetriever and scales it down, and falls back to the platform's MINI_KIND video
 * thumbnail if the grab fails.
 */
package com.gartetro.keep.commonui.video;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.provider.MediaStore;

public class VideoThumbnailHelper {

    /**
     * frameTimeIn is in microseconds, as MediaMetadataRetriever expects. Returns null if every
     * attempt fails. thumbnailSize of 0 or less skips scaling.
     */
    public static Bitmap extractFrame(final String path, final long frameTimeIn, final float thumbnailSize) {
        Bitmap bitmap = null;
        final MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);

            try {
                bitmap = retriever.getFrameAtTime(frameTimeIn);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // If the requested time lies at or beyond the end of the video, it retries at the
            // duration rounded down to whole seconds. A duration of 12345 ms gives 12 s, which is
            // 12,000,000 µs. A missing duration makes Integer.valueOf throw, which the outer catch
            // turns into a null result.
            if (bitmap == null) {
                int videoDurationMillis = Integer.valueOf(retriever
                        .extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));

                if (frameTimeIn >= videoDurationMillis * 1000L) {
                    final long frameTimeOut = videoDurationMillis / 1000 * 1000 * 1000L;
                    bitmap = retriever.getFrameAtTime(frameTimeOut);
                }
            }
        } catch (final Exception ex) {
            // extraction failed, bitmap stays null
        } finally {
            // Release runs on every path, and its own failure is ignored so that it cannot mask
            // the bitmap result.
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
        if (bitmap != null && thumbnailSize > 0) {
            final int width = bitmap.getWidth();
            final int height = bitmap.getHeight();
            int maxSize = width > height ? width : height;
            if (maxSize > thumbnailSize) {
                // Scales so that the longest side equals thumbnailSize. For 1920x1080 at 480 the
                // ratio is 0.25, giving 480x270.
                float ratio = thumbnailSize / maxSize;
                Bitmap oldBitmap = bitmap;
                bitmap = Bitmap.createScaledBitmap(oldBitmap, Math.round(width * ratio), Math.round(height * ratio),
                        true);
                // createScaledBitmap may return the same bitmap, so the source is recycled only
                // when a new one was made.
                if (oldBitmap != bitmap) {
                    oldBitmap.recycle();
                }
            }
        }

        return bitmap;
    }

    public static Bitmap createThumbnail(Uri uri, int width, int height) {
        String videoPath = getVideoPath(uri);
        long timer = getCurrentTime(uri);
        // The "current" value is in milliseconds, and multiplying by 1000 converts it to the
        // microseconds extractFrame expects.
        Bitmap bitmap = extractFrame(videoPath, timer * 1000, width > height ? width : height);
        if (bitmap == null) {
            bitmap = ThumbnailUtils.createVideoThumbnail(videoPath, MediaStore.Video.Thumbnails.MINI_KIND);
        }

        return bitmap;
    }

    public static boolean isKeepVideo(Uri uri) {
        return uri != null && "keepvideo".equals(uri.getScheme());
    }

    public static String getVideoPath(Uri uri) {
        return isKeepVideo(uri) ? uri.getPath() : null;
    }

    public static int getCurrentTime(Uri uri) {
        int timer = 0;
        if (isKeepVideo(uri)) {
            try {
                // A missing or non-numeric parameter throws NumberFormatException, so the time
                // stays 0 and the first frame is used.
                timer = Integer.parseInt(uri.getQueryParameter("current"));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        return timer;
    }
}

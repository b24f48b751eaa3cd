/*
 * Configures Universal Image Loader for the app and hands out display option sets for image
 * requests. init builds a configuration with three worker threads, a 10 MB LRU memory cache, a
 * disk cache and VideoAwareImageDecoder, installs it in the global ImageLoader, and then stores
 * the placeholder options. getDisplayOptions returns those stored options, or builds them itself
 * if init has not run yet. The two public factory methods build a new options object on every
 * call.
 */
package com.gartetro.keep.commonui.uilib;

import android.content.Context;
import android.graphics.Bitmap;

import com.gartetro.keep.commonui.R;
import com.nostra13.universalimageloader.cache.disc.DiskCache;
import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.cache.disc.impl.ext.LruDiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.HashCodeFileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.LRULimitedMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;
import com.nostra13.universalimageloader.utils.StorageUtils;

import java.io.File;
import java.io.IOException;

public enum ImageLoaderManager {
    INSTANCE;

    /**
     * Shared by every caller through INSTANCE; set by init or by the first getDisplayOptions call.
     */
    private DisplayImageOptions displayOptions;

    /**
     * Builds the placeholder options on first use if init has not already set them.
     */
    public DisplayImageOptions getDisplayOptions() {
        if (displayOptions == null) {
            synchronized (getClass()) {
                displayOptions = createPlaceholderOptions();
            }
        }
        return displayOptions;
    }

    /**
     * Shows the purple color resource while loading, for an empty URI and on failure; RGB_565 uses
     * 2 bytes per pixel instead of 4 and has no alpha channel.
     */
    public DisplayImageOptions createPurpleOptions() {
        return new DisplayImageOptions.Builder()
                .showImageOnLoading(R.color.purple)
                .showImageForEmptyUri(R.color.purple)
                .showImageOnFail(R.color.purple)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .displayer(new SimpleBitmapDisplayer())
                .imageScaleType(ImageScaleType.IN_SAMPLE_INT)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
    }

    /**
     * Sets no loading, empty-URI or failure image, and decodes as ARGB_8888, which keeps alpha at
     * 4 bytes per pixel.
     */
    public DisplayImageOptions createNoPlaceholderOptions() {
        return new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .imageScaleType(ImageScaleType.IN_SAMPLE_INT)
                .bitmapConfig(Bitmap.Config.ARGB_8888)
                .build();
    }

    private DisplayImageOptions createPlaceholderOptions() {
        return new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.place_holder)
                .showImageForEmptyUri(R.drawable.place_holder)
                .showImageOnFail(R.drawable.place_holder)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .displayer(new SimpleBitmapDisplayer())
                .imageScaleType(ImageScaleType.IN_SAMPLE_INT)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
    }

    public void init(Context context) {
        // The thread priority works out to 5 - 2 = 3, and the memory cache limit is 10 * 1024 *
        // 1024 = 10,485,760 bytes.
        ImageLoaderConfiguration configuration = new ImageLoaderConfiguration.Builder(context)
                .threadPoolSize(3).threadPriority(Thread.NORM_PRIORITY - 2)
                .memoryCache(new LRULimitedMemoryCache(10 * 1024 * 1024))
                .diskCache(createDiskCache(context))
                .imageDecoder(new VideoAwareImageDecoder()).build();
        // ImageLoader must receive this configuration before any display call uses it.
        ImageLoader.getInstance().init(configuration);
        // Replaces any options built earlier by getDisplayOptions, so later calls return this
        // instance.
        displayOptions = createPlaceholderOptions();
    }

    private DiskCache createDiskCache(Context context) {
        DiskCache diskCache;
        File cacheDir = StorageUtils.getOwnCacheDirectory(context, "keep/cache");
        try {
            // Limits the cache to 52,428,800 bytes (50 MB) and names the files by hash code.
            diskCache = new LruDiskCache(cacheDir, new HashCodeFileNameGenerator(), 50L * 1024 * 1024);
        } catch (IOException e) {
            // If the size-limited cache cannot be opened, it falls back to a cache in the same
            // directory that has no size limit.
            diskCache = new UnlimitedDiskCache(cacheDir);
        }
        return diskCache;
    }
}

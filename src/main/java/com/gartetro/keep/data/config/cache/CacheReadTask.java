/*
 * Runnable that FileCache.loadAsync posts onto the cache's I/O thread, so reading and parsing the
 * file happen off the caller's thread.
 */
package com.gartetro.keep.data.config.cache;

import android.os.Handler;

import java.lang.reflect.Type;

final class CacheReadTask implements Runnable {
    private final FileCache cache;
    private final String fileName;
    private final Type type;
    private final FileCache.FileCacheCallback callback;
    private final Handler handler;

    /**
     * Holds the handler captured on the calling thread, so that the outcome is delivered back
     * there and not on the I/O thread.
     */
    private CacheReadTask(FileCache cache, String fileName, Type type, FileCache.FileCacheCallback callback, Handler handler) {
        this.cache = cache;
        this.fileName = fileName;
        this.type = type;
        this.callback = callback;
        this.handler = handler;
    }

    public static Runnable create(FileCache cache, String fileName, Type type, FileCache.FileCacheCallback callback, Handler handler) {
        return new CacheReadTask(cache, fileName, type, callback, handler);
    }

    @Override
    public void run() {
        // loadSync parses the file and posts either a success or a failure task to the handler,
        // never both.
        cache.loadSync(fileName, type, callback, handler);
    }
}

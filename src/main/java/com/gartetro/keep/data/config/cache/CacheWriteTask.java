/*
 * Runnable that FileCache.saveAsync posts to the cache's I/O thread. When run, it writes the given
 * JSON string to the named file through writeSync, off the caller's thread.
 */
package com.gartetro.keep.data.config.cache;

final class CacheWriteTask implements Runnable {
    private final FileCache cache;
    private final String jsonString;
    private final String fileName;

    private CacheWriteTask(FileCache cache, String jsonString, String fileName) {
        this.cache = cache;
        this.jsonString = jsonString;
        this.fileName = fileName;
    }

    public static Runnable create(FileCache cache, String jsonString, String fileName) {
        return new CacheWriteTask(cache, jsonString, fileName);
    }

    @Override
    public void run() {
        cache.writeSync(jsonString, fileName);
    }
}

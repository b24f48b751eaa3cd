/*
 * Builds one FileCache for the given directory at construction and hands it out, so each holder
 * starts its own I/O thread.
 */
package com.gartetro.keep.data.config.cache;

public class CacheHolder {
    private FileCache cache;
    private String cacheDirectory;

    public FileCache getCache() {
        return cache;
    }

    public CacheHolder(String cacheDirectory) {
        this.cacheDirectory = cacheDirectory;
        cache = new FileCache(cacheDirectory);
    }
}

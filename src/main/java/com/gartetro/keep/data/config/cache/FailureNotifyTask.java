/*
 * Runnable posted to the caller's handler when a cache read throws for any reason. Running it
 * calls onFailed on that handler's thread.
 */
package com.gartetro.keep.data.config.cache;

final class FailureNotifyTask implements Runnable {
    private final FileCache.FileCacheCallback callback;

    private FailureNotifyTask(FileCache.FileCacheCallback callback) {
        this.callback = callback;
    }

    public static Runnable create(FileCache.FileCacheCallback callback) {
        return new FailureNotifyTask(callback);
    }

    @Override
    public void run() {
        callback.onFailed();
    }
}

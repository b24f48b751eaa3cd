/*
 * Runnable posted to the caller's handler after a successful cache read. It carries the parsed
 * object and hands it to onSuccess through FileCache.notifySuccess, so the callback runs on that
 * handler's thread.
 */
package com.gartetro.keep.data.config.cache;

final class SuccessNotifyTask implements Runnable {
    private final FileCache.FileCacheCallback callback;
    private final Object data;

    private SuccessNotifyTask(FileCache.FileCacheCallback callback, Object data) {
        this.callback = callback;
        this.data = data;
    }

    public static Runnable create(FileCache.FileCacheCallback callback, Object data) {
        return new SuccessNotifyTask(callback, data);
    }

    @Override
    public void run() {
        FileCache.notifySuccess(callback, data);
    }
}

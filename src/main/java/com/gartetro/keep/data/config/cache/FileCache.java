/*
 * Stores JSON strings as files under cacheDir and reads them back as typed objects with Gson.
 * Writes and reads are posted to a single dedicated HandlerThread, so they run one at a time in
 * posting order. A write posted before a read of the same file is therefore finished before that
 * read starts. Each read result is posted back through the caller's Handler as a success or
 * failure task.
 */
package com.gartetro.keep.data.config.cache;

import android.os.Handler;
import android.os.HandlerThread;

import com.google.gson.Gson;
import com.gartetro.keep.common.utils.IOUtils;

import java.io.FileReader;
import java.io.PrintWriter;
import java.lang.reflect.Type;

public class FileCache {

    private final Handler ioHandler;
    private final String cacheDir;

    FileCache(String cacheDir) {
        this.cacheDir = cacheDir;

        HandlerThread thread = new HandlerThread("thread_io_cache");
        thread.start();
        ioHandler = new Handler(thread.getLooper());
    }

    final void writeSync(String jsonString, String fileName) {
        writeFile(jsonString, fileName);
    }

    public void saveAsync(String jsonString, final String fileName) {
        ioHandler.post(CacheWriteTask.create(this, jsonString, fileName));
    }

    public <T> void loadAsync(String fileName, Type type, FileCacheCallback<T> callback) {
        // A no-argument Handler binds to the calling thread's Looper, so loadAsync must be called
        // from a thread that has one, such as the main thread; otherwise Android throws on
        // construction.
        Handler callbackHandler = new Handler();
        ioHandler.post(CacheReadTask.create(this, fileName, type, callback, callbackHandler));
    }

    final void loadSync(String fileName, Type type, FileCacheCallback callback, Handler callbackHandler) {
        readFile(fileName, type, callback, callbackHandler);
    }

    private void writeFile(String content, String fileName) {
        // Plain concatenation, so cacheDir must end with a separator: a cacheDir of "/c/" with
        // "home.json" gives "/c/home.json", but "/c" would give "/chome.json".
        String cacheFilePath = cacheDir + fileName;
        PrintWriter writer = null;
        try {
            // Creates the file or truncates an existing one. Any exception is swallowed, so the
            // caller gets no signal that a write failed.
            writer = new PrintWriter(cacheFilePath);
            writer.print(content);
            writer.close();
        } catch (Exception e) {
            // ignored
        } finally {
            IOUtils.closeQuietly(writer);
        }
    }

    private <T> void readFile(String fileName, Type type, FileCacheCallback<T> cb, Handler callbackHandler) {
        String cacheFilePath = cacheDir + fileName;
        FileReader reader = null;
        try {
            reader = new FileReader(cacheFilePath);
            // Uses a plain Gson, so the OutdoorActivity deserializer and the @GsonExclude strategy
            // used for network responses do not apply to cached files.
            Gson gson = new Gson();
            // Gson returns null for an empty file, and in that case onSuccess receives null.
            final T o = gson.fromJson(reader, type);

            callbackHandler.post(SuccessNotifyTask.create(cb, o));
        } catch (Exception e) {
            callbackHandler.post(FailureNotifyTask.create(cb));
        } finally {
            IOUtils.closeQuietly(reader);
        }
    }

    public interface FileCacheCallback<T> {
        void onSuccess(T t);

        void onFailed();
    }

    /**
     * Raw types let the tasks pass an untyped Object to a typed callback; the cast is unchecked.
     */
    static void notifySuccess(FileCacheCallback callback, Object data) {
        callback.onSuccess(data);
    }
}

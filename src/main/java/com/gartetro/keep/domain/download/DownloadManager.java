/*
 * Keeps one WorkoutDownloader per workout, keyed "work_" plus the workout id, so repeated
 * getOrCreateTask calls for the same workout reuse the running download. The constructor registers
 * a NetworkChangeReceiver for wifi state broadcasts. When wifi is lost, ManagerNetworkListener
 * calls pauseAll. setDomains should run before tasks are created, because each new task gets the
 * current domainHolder, which is null until then.
 */
package com.gartetro.keep.domain.download;

import android.content.Context;
import android.content.IntentFilter;

import com.gartetro.keep.data.cache.CacheManager;
import com.gartetro.keep.data.model.home.DailyWorkout;
import com.gartetro.keep.domain.download.task.DownloadStarter;
import com.gartetro.keep.domain.download.task.WorkoutDownloader;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class DownloadManager {

    private final Context context;
    private final Map<String, WorkoutDownloader> tasks;
    private final Map<String, DownloadStarter> handlers;
    private DownloadIds domainHolder;

    public DownloadIds getDomainHolder() {
        return domainHolder;
    }

    public DownloadManager(Context context) {
        this.context = context;
        this.tasks = new HashMap<>();
        this.handlers = new HashMap<>();
        try {
            NetworkChangeReceiver receiver = new NetworkChangeReceiver(context, ManagerNetworkListener.create(this));
            // Any registration failure is swallowed, so the manager still hands out tasks but
            // never reacts to network changes.
            context.registerReceiver(receiver, new IntentFilter("android.net.wifi.STATE_CHANGE"));
        } catch (Throwable ignored) {
        }
    }

    /**
     * Builds a fresh DownloadIds on each call, so tasks created earlier keep the holder they were
     * given.
     */
    public void setDomains(List<String> domains) {
        this.domainHolder = new DownloadIds();
        this.domainHolder.setDomains(domains);
    }


    public void cancelAll() {
        for (WorkoutDownloader task : tasks.values()) {
            task.pause();
        }
        tasks.clear();
    }

    /**
     * Matches by reference rather than by key. Returning right after tasks.remove stops the loop
     * from calling next on an iterator whose map was changed underneath it, which would throw
     * ConcurrentModificationException.
     */
    public void cancelTask(WorkoutDownloader task) {
        if (task != null) {
            Iterator<Map.Entry<String, WorkoutDownloader>> iterator = tasks.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, WorkoutDownloader> next = iterator.next();
                if (next.getValue() == task) {
                    task.pause();
                    tasks.remove(next.getKey());
                    return;
                }
            }
        }
    }

    /**
     * startWorkout runs only when the task is first created; an existing task is returned as is,
     * even if a different cacheManager is passed.
     */
    public WorkoutDownloader getOrCreateTask(DailyWorkout workout, CacheManager cacheManager) {
        WorkoutDownloader task = tasks.get(toTaskKey(workout.getId()));
        if (task == null) {
            task = new WorkoutDownloader(context, domainHolder, this);
            task.startWorkout(workout, cacheManager);
            tasks.put(toTaskKey(workout.getId()), task);
        }
        return task;
    }

    /**
     * Unlike cancelAll, tasks stay in the map after pausing, so getOrCreateTask returns the same
     * paused task later.
     */
    final void pauseAll() {
        for (WorkoutDownloader task : tasks.values()) {
            task.pauseOnMobile();
        }
        for (DownloadStarter handler : handlers.values()) {
            handler.start();
        }
    }


    private String toTaskKey(String id) {
        return "work_" + id;
    }
}

/*
 * Detects whether a plan or workout has a new server last-modified value. It compares the value
 * against the one stored for the id in a per-kind preference cache, and records the new value when
 * it differs.
 */
package com.gartetro.androidwear.utils.network;

import android.text.TextUtils;

import com.gartetro.keep.KApplication;
import com.gartetro.keep.data.cache.PreferenceValueCache;
import com.gartetro.keep.data.preference.DownloadStateDataProvider;

public class LastModifiedHelper {

    /**
     * `isPlan` selects the plan cache or the workout cache. A null current value returns false and
     * leaves the cache untouched. An id with no stored value counts as modified, and the value is
     * written immediately, so a repeat call with the same value returns false.
     */
    public static boolean isModified(String currentLastModified, String id, boolean isPlan) {
        DownloadStateDataProvider dataProvider = KApplication.getTrainDataProvider();
        boolean isUpdated = false;
        PreferenceValueCache.StringValueCache valueCache = null;
        if (isPlan) {
            valueCache = dataProvider.getPlanLast();
        } else {
            valueCache = dataProvider.getWorkoutLast();
        }
        if (currentLastModified == null) {
            return isUpdated;
        }
        String lastModified = valueCache.get(id);
        if (TextUtils.isEmpty(lastModified) || !lastModified.equals(currentLastModified)) {
            valueCache.put(id, currentLastModified);
            isUpdated = true;
        }
        return isUpdated;
    }
}

/*
 * Base for preference stores: reset wipes the whole backing file, then has the subclass reload its
 * fields.
 */
package com.gartetro.keep.data.cache;

import android.content.SharedPreferences;

public abstract class BasePreferences {

    protected SharedPreferences preferences;

    public void reset() {
        preferences.edit().clear().apply();
        load();
    }

    protected abstract void load();
}

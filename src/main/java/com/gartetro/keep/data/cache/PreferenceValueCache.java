/*
 * Gives typed, prefix-scoped access to entries of one SharedPreferences file, with every read
 * served from an in-memory map. The constructor fills the map from a snapshot of the file's
 * entries. put updates the map and disk together, clear removes only the keys the map knows, and
 * saveAll writes the whole map back. Subclasses supply parsing from text, the typed editor write
 * and the value returned for missing keys.
 */
package com.gartetro.keep.data.cache;

import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

public abstract class PreferenceValueCache<T> {

    /**
     * Receives the full, already-prefixed key and only stages the change; the caller applies the
     * editor.
     */
    protected abstract void write(
            SharedPreferences.Editor editor, String key, T value);

    // Keys in the cache include the prefix.
    private final Map<String, T> cache;
    private final SharedPreferences preferences;
    private final String keyPrefix;

    /**
     * all is expected to be the file's full entry map. Only entries whose key starts with
     * keyPrefix and whose value is non-null are kept, still under the full key, and each value is
     * parsed from its toString form. Example: prefix "run_" with entry "run_km" -> Integer 5
     * becomes "5" -> 5L in a LongValueCache.
     */
    protected PreferenceValueCache(
            String keyPrefix, SharedPreferences preferences, Map<String, ?> all) {
        this.keyPrefix = keyPrefix;
        this.preferences = preferences;
        this.cache = new HashMap<>();

        for (Map.Entry<String, ?> entry : all.entrySet()) {
            if (entry.getKey().startsWith(keyPrefix) && entry.getValue() != null) {
                cache.put(entry.getKey(), parse(entry.getValue().toString()));
            }
        }
    }

    /**
     * Key is given without the prefix, so get("km") looks up "run_km". A missing key and a stored
     * value equal to the default are indistinguishable here.
     */
    public T get(String key) {
        T value = cache.get(keyPrefix + key);
        return value == null ? getDefault() : value;
    }

    /**
     * Only keys loaded or put through this cache are removed, so entries in the same file under
     * other prefixes remain.
     */
    public void clear() {
        SharedPreferences.Editor editor = preferences.edit();
        for (String key : cache.keySet()) {
            editor.remove(key);
        }
        editor.apply();

        cache.clear();
    }

    protected abstract T getDefault();

    /**
     * The prefix is added here once; write must not add it again.
     */
    public void put(String key, T value) {
        cache.put(keyPrefix + key, value);

        SharedPreferences.Editor editor = preferences.edit();
        write(editor, keyPrefix + key, value);
        editor.apply();
    }

    /**
     * Rewrites every cached entry in a single apply, including values already on disk.
     */
    public void saveAll() {
        SharedPreferences.Editor editor = preferences.edit();
        for (Map.Entry<String, T> entry : cache.entrySet()) {
            write(editor, entry.getKey(), entry.getValue());
        }
        editor.apply();
    }

    protected abstract T parse(String value);

    public static class StringValueCache extends PreferenceValueCache<String> {

        public StringValueCache(String keyPrefix, SharedPreferences preferences, Map<String, ?> all) {
            super(keyPrefix, preferences, all);
        }

        @Override
        protected void write(SharedPreferences.Editor editor, String key, String value) {
            writeString(editor, key, value);
        }

        @Override
        protected String parse(String value) {
            return parseString(value);
        }

        /**
         * For a non-null string this returns the same text unchanged.
         */
        protected String parseString(String value) {
            return String.valueOf(value);
        }

        protected void writeString(SharedPreferences.Editor editor, String key, String value) {
            editor.putString(key, value);
        }

        @Override
        protected String getDefault() {
            return defaultValue();
        }

        /**
         * Missing keys read as the empty string.
         */
        protected String defaultValue() {
            return "";
        }
    }

    public static class LongValueCache extends PreferenceValueCache<Long> {

        public LongValueCache(String keyPrefix, SharedPreferences preferences, Map<String, ?> all) {
            super(keyPrefix, preferences, all);
        }

        @Override
        protected void write(SharedPreferences.Editor editor, String key, Long value) {
            writeLong(editor, key, value);
        }

        @Override
        protected Long parse(String value) {
            return parseLong(value);
        }

        protected Long parseLong(String value) {
            // Non-numeric text, such as "1.5" from a stored float, throws NumberFormatException,
            // which would escape the constructor.
            return Long.valueOf(value);
        }

        protected void writeLong(SharedPreferences.Editor editor, String key, Long value) {
            // Unboxing a null value throws NullPointerException.
            editor.putLong(key, value);
        }

        @Override
        protected Long getDefault() {
            return defaultValue();
        }

        protected Long defaultValue() {
            return 0L;
        }
    }

    public static class BooleanValueCache extends PreferenceValueCache<Boolean> {

        public BooleanValueCache(String keyPrefix, SharedPreferences preferences, Map<String, ?> all) {
            super(keyPrefix, preferences, all);
        }

        @Override
        protected void write(SharedPreferences.Editor editor, String key, Boolean value) {
            writeBoolean(editor, key, value);
        }

        @Override
        protected Boolean parse(String value) {
            return parseBoolean(value);
        }

        protected Boolean parseBoolean(String value) {
            // Yields true only for "true" in any letter case; any other text becomes false.
            return Boolean.valueOf(value);
        }

        protected void writeBoolean(SharedPreferences.Editor editor, String key, Boolean value) {
            editor.putBoolean(key, value);
        }

        @Override
        protected Boolean getDefault() {
            return defaultValue();
        }

        protected Boolean defaultValue() {
            return false;
        }
    }
}

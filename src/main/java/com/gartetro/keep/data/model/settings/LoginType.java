package com.gartetro.keep.data.model.settings;

/**
 * Stored by its ordinal, so constants may only be added at the end.
 */
public enum LoginType {
    NONE
}

package com.gartetro.keep.analytics.config;

/**
 * PrefixProvider supplies a prefix string.
 */
public interface PrefixProvider {

    /**
     * Returns prefix to be used.
     *
     * @return prefix to be used
     */
    String getUserId();

}

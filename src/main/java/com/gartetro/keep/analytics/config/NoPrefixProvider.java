/*
 * Stateless singleton whose getUserId always returns the builder's default prefix, the empty
 * string; the builder installs it when no provider is set.
 */
package com.gartetro.keep.analytics.config;

final class NoPrefixProvider implements PrefixProvider {

    private static final NoPrefixProvider INSTANCE = new NoPrefixProvider();

    private NoPrefixProvider() {
    }

    public static PrefixProvider getInstance() {
        return INSTANCE;
    }

    @Override
    public String getUserId() {
        return AnalyticsConfig.Builder.defaultPrefix();
    }
}

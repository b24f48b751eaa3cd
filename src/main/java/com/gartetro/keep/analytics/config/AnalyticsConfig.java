/*
 * Immutable analytics settings built through the nested Builder. The constructor copies every
 * builder field once, and getters expose them afterwards. The Builder takes the app key, base URL
 * and auth provider up front and fills the rest with defaults. Only the enabled flag, prefix
 * provider and transformer can be changed before build. Its two static helpers are what the
 * default NoPrefixProvider and IdentityTransformer singletons delegate to.
 */
package com.gartetro.keep.analytics.config;

import com.gartetro.keep.common.auth.AuthHeaderProvider;

public class AnalyticsConfig {

    private final PrefixProvider prefixProvider;
    private final int batchSize;
    private final long flushInterval;
    private final AuthHeaderProvider auth;
    private final StringTransformer transformer;
    private final int maxEventAgeDays;
    private final int retryCount;
    private final boolean enabled;
    private final String baseUrl;
    private final String appKey;

    /**
     * Private so instances come only from Builder.build; setter calls made on the same builder
     * after build do not affect a config already built.
     */
    private AnalyticsConfig(Builder builder) {
        this.appKey = builder.appKey;
        this.retryCount = builder.retryCount;
        this.batchSize = builder.batchSize;
        this.flushInterval = builder.flushInterval;
        this.auth = builder.auth;
        this.enabled = builder.enabled;
        this.prefixProvider = builder.prefixProvider;
        this.transformer = builder.transformer;
        this.maxEventAgeDays = builder.maxEventAgeDays;
        this.baseUrl = builder.baseUrl;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public StringTransformer getTransformer() {
        return transformer;
    }

    public int getMaxEventAgeDays() {
        return maxEventAgeDays;
    }

    public int getBatchSize() {
        return batchSize;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public PrefixProvider getPrefixProvider() {
        return prefixProvider;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public AuthHeaderProvider getAuth() {
        return auth;
    }

    public static class Builder {
        private final int retryCount;
        private final String appKey;
        private final String baseUrl;
        private final AuthHeaderProvider auth;

        private boolean enabled;

        private PrefixProvider prefixProvider;

        private int batchSize;

        private long flushInterval;
        private StringTransformer transformer;

        private int maxEventAgeDays;

        public Builder(String appKey, String baseUrl, AuthHeaderProvider auth) {
            this.appKey = appKey;
            // Appends one slash when it is missing, so "api" becomes "api/" while "api/" and
            // "api//" stay as given; a null baseUrl throws NullPointerException here.
            if (!baseUrl.endsWith("/")) {
                baseUrl += "/";
            }
            this.baseUrl = baseUrl;
            this.auth = auth;

            // batchSize, flushInterval, retryCount and maxEventAgeDays have no builder setters, so
            // every built config carries these values; enabled starts false until setEnabled is
            // called.
            batchSize = 50;
            flushInterval = 300;
            enabled = false;
            retryCount = 2;
            maxEventAgeDays = 7;
            prefixProvider = NoPrefixProvider.getInstance();
            transformer = IdentityTransformer.getInstance();
        }

        /**
         * Backs NoPrefixProvider.getUserId, so the default prefix is the empty string.
         */
        static String defaultPrefix() {
            return "";
        }

        /**
         * Backs IdentityTransformer.transform and returns the same reference, including null.
         */
        static String identity(final String s) {
            return s;
        }

        public Builder setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public Builder setPrefixProvider(PrefixProvider prefixProvider) {
            this.prefixProvider = prefixProvider;
            return this;
        }

        public Builder setTransformer(StringTransformer transformer) {
            this.transformer = transformer;
            return this;
        }

        public AnalyticsConfig build() {
            return new AnalyticsConfig(this);
        }
    }
}

/*
 * Stateless singleton whose transform hands its input straight back through the builder's identity
 * helper; the builder installs it as the default transformer.
 */
package com.gartetro.keep.analytics.config;

final class IdentityTransformer implements StringTransformer {

    private static final IdentityTransformer INSTANCE = new IdentityTransformer();

    private IdentityTransformer() {
    }

    public static StringTransformer getInstance() {
        return INSTANCE;
    }

    @Override
    public String transform(final String s) {
        return AnalyticsConfig.Builder.identity(s);
    }
}

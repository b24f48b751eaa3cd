/*
 * One-method contract mapping a string to a string, configured through AnalyticsConfig.
 */
package com.gartetro.keep.analytics.config;

public interface StringTransformer {
    String transform(final String carrier);
}

/*
 * Unchecked error thrown by Analytics.logEvent when events are logged before Analytics.init.
 */
package com.gartetro.keep.analytics;

/**
 * Analytics类没有初始化异常
 */
class AnalyticsNotInitializedException extends RuntimeException {

  public AnalyticsNotInitializedException() {
    super("analytics lib has not been initialized!call init method first!");
  }
}

/*
 * Single-method contract returning a string-to-string map; AnalyticsConfig holds one instance and
 * returns it from getAuth.
 */
package com.gartetro.keep.common.auth;

import java.util.Map;

public interface AuthHeaderProvider {

    Map<String, String> getHeadersWithAuth();

}

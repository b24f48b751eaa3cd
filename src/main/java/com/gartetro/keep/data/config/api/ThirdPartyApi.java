/*
 * Retrofit service with no endpoint methods, created against the store host rather than the API
 * host.
 */
package com.gartetro.keep.data.config.api;

public interface ThirdPartyApi {

}

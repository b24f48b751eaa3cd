/*
 * Holds the service base URLs in the single enum instance, which configure sets. With debug on,
 * configure takes the hosts from the given DebugHostEntity, or uses fixed debug hosts when the
 * entity is null. Whenever debug is off, including before configure runs, the getters ignore the
 * fields and return fixed production hosts.
 */
package com.gartetro.keep.data.config;

import com.gartetro.keep.data.model.common.DebugHostEntity;

public enum HostConfig {
    INSTANCE;

    private String apiHost;
    private String storeHost;
    private String showHost;

    private boolean debugEnabled;

    public void configure(boolean debugEnabled, DebugHostEntity debugHostEntity) {
        this.debugEnabled = debugEnabled;

        // With debug off the fields stay as they were, because the getters never read them in that
        // state.
        if (debugEnabled) {
            if (debugHostEntity == null) {
                apiHost = "http://api.pre.service.example/";
                storeHost = "http://store.pre.service.example/api/";
                showHost = "http://show.pre.service.example/";
            } else {
                apiHost = debugHostEntity.getApis().getApiUrl();
                storeHost = debugHostEntity.getApis().getStoreApiUrl();
                showHost = debugHostEntity.getApis().getShowUrl();
            }
        }
    }

    public String getApiHost() {
        return debugEnabled ? apiHost : "https://api.service.example/";
    }

    public String getStoreHost() {
        return debugEnabled ? storeHost : "https://store.service.example/api/";
    }
}

/*
 * Holds a host's base addresses; the getters append a trailing slash when it is absent, so
 * relative paths can be joined on.
 */
package com.gartetro.keep.data.model.common;

public class DebugHostEntity {
    private String name;
    private ApisEntity apis;

    public ApisEntity getApis() {
        return apis;
    }

    public static class ApisEntity {
        private String api;
        private String show;
        private String store;

        public String getApiUrl() {
            return api.endsWith("/") ? api : api + "/";
        }

        public String getShowUrl() {
            return show.endsWith("/") ? show : show + "/";
        }

        /**
         * Store example: "s" or "s/" gives "s/api/"; a null field throws here.
         */
        public String getStoreApiUrl() {
            return (store.endsWith("/") ? store : store + "/") + "api/";
        }
    }
}

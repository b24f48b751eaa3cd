/*
 * Plain data holder for network diagnosis results: a list of entries, each pairing a URL with an
 * HTTP result and checks for each resolved IP.
 */
package com.gartetro.keep.data.model.settings;

import java.util.List;

import lombok.Data;

@Data
public class NetDiagnoseResultData {
    private List<DataEntity> data;

    @Data
    public static class DataEntity {
        private String url;
        private ResultEntity result;
    }

    @Data
    public static class ResultEntity {
        /**
         * Being a primitive int, http stays 0 until it is set.
         */
        private int http;
        private List<DnsEntity> dns;
    }

    @Data
    public static class DnsEntity {
        private String ip;
        private boolean tcp;
        private boolean ping;
    }
}

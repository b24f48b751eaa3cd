/*
 * One record holds ts, a description, a status and detail entries, and each detail carries text, a
 * value, an integer type and image strings.
 */
package com.gartetro.keep.data.model.store;

import java.util.List;

import lombok.Data;

@Data
public class RmaRecordContent {
    private long ts;
    private String desc;
    private int status;
    private List<DetailContent> detail;

    @Data
    public static class DetailContent {
        private String text;
        private String value;
        private int type;
        private List<String> images;
    }
}

/*
 * Response model holding a list of themes, each with timing, an event URL, a track colour,
 * resource entries, a map style and type strings; the outer list accessors are hand-written, while
 * the nested classes take theirs from Lombok's @Data.
 */
package com.gartetro.keep.data.model.active;

import com.gartetro.keep.data.model.common.CommonResponse;
import com.gartetro.keep.data.model.outdoor.MapboxStyle;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * Equality also compares the inherited CommonResponse fields, while toString, lacking callSuper,
 * prints only data.
 */
@EqualsAndHashCode(callSuper = true)
@ToString
public class OutdoorThemeListData extends CommonResponse {
    private List<ThemeData> data;

    public List<ThemeData> getData() {
        return data;
    }

    public void setData(List<ThemeData> data) {
        this.data = data;
    }

    @Data
    public static class ThemeData {
        private String id;
        private String name;
        private int scope;
        private long startTime;
        private long endTime;
        private String eventURL;
        private PathColorStartWithSharp trackColor;
        private List<ThemeResource> resources;
        private MapboxStyle mapboxStyle;
        private List<String> type;

        @Data
        public static class ThemeResource {
            private String name;
            private String url;
            private int state;
            private String crc32;
        }
    }

}

/*
 * Models a list of search tabs, each with a schema, a search type and a display name;
 * SearchAllResult reuses Tab for its index array.
 */
package com.gartetro.keep.data.model.search;

import com.gartetro.keep.data.model.common.CommonResponse;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SearchTabList extends CommonResponse {

    private Tab[] data;

    @lombok.Data
    public static class Tab {
        private String schema;
        private String searchType;
        private String name;
    }

}

/*
 * Wraps a single search result list with its entities, total count and scroll id; SearchAllResult
 * reuses the nested Data type as its map values.
 */
package com.gartetro.keep.data.model.search;

import com.gartetro.keep.data.model.common.CommonResponse;

import java.util.List;

import lombok.EqualsAndHashCode;

@lombok.Data
@EqualsAndHashCode(callSuper = true)
public class SearchResultList extends CommonResponse {

    private Data data;

    @lombok.Data
    public static class Data {
        /**
         * Lombok builds getEntites and setEntites from this field name, so callers must use that
         * spelling.
         */
        private List<SearchEntity> entites;
        private int totalCount;
        private String scrollId;
    }

}

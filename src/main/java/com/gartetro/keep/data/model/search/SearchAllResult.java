/*
 * Models a combined search response whose payload pairs a map of result lists, keyed by string,
 * with an array of tabs, reusing the nested types of the sibling list and tab models.
 */
package com.gartetro.keep.data.model.search;

import com.gartetro.keep.data.model.common.CommonResponse;

import java.util.Map;

import lombok.EqualsAndHashCode;

@lombok.Data
@EqualsAndHashCode(callSuper = true)
public class SearchAllResult extends CommonResponse {

    private Data data;

    @lombok.Data
    public static class Data {
        private Map<String, SearchResultList.Data> result;
        private SearchTabList.Tab[] index;
    }
}

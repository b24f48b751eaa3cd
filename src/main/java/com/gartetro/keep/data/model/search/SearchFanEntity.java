/*
 * Models a fan search response holding a total count, a scroll id and a list of SearchFanData
 * records taken from the community model package.
 */
package com.gartetro.keep.data.model.search;

import com.gartetro.keep.data.model.common.CommonResponse;
import com.gartetro.keep.data.model.community.SearchFanData;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SearchFanEntity extends CommonResponse {
    private int totalCount;//result total
    private String scrollId;
    /**
     * The list can hold fewer entries than the total count.
     */
    private List<SearchFanData> data;
}

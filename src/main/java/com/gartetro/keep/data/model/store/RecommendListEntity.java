/*
 * Response extending CommonResponse whose data is a list of recommendation groups, each with id,
 * name, link and description plus its own list of RecommendItemContent.
 */
package com.gartetro.keep.data.model.store;

import com.gartetro.keep.data.model.common.CommonResponse;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class RecommendListEntity extends CommonResponse {
    private List<DataEntity> data;

    @Data
    public static class DataEntity {
        private String id;
        private String name;
        private String link;
        private String desc;
        private List<RecommendItemContent> recommendEntityDTOList;
    }
}

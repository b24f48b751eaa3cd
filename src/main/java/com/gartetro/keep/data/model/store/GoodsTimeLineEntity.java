/*
 * Response model that extends CommonResponse with a list of GoodsTimeLineData items. Its equals
 * and hashCode include the inherited response fields.
 */
package com.gartetro.keep.data.model.store;

import com.gartetro.keep.data.model.common.CommonResponse;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class GoodsTimeLineEntity extends CommonResponse {

    private List<GoodsTimeLineData> data;

    /**
     * Static nested type, so an item can be created without an enclosing GoodsTimeLineEntity, and
     * its equality covers only these five strings.
     */
    @Data
    public static class GoodsTimeLineData {

        private String entryId;

        private String content;

        private String photo;

        private String authorName;

        private String authorAvatar;
    }
}

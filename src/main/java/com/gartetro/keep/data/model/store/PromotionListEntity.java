/*
 * Response extending CommonResponse that carries a list of PromotionData entries; equals and
 * hashCode also take in the inherited fields.
 */
package com.gartetro.keep.data.model.store;

import com.gartetro.keep.data.model.common.CommonResponse;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class PromotionListEntity extends CommonResponse {
    private List<PromotionData> data;

    /**
     * Unlike the outer classes, promotionType here is a String.
     */
    @Data
    public static class PromotionData {
        private int type;
        private String promotionType;
        private String showDesc;
        private String url;
        private String promotionCode;
    }
}

/*
 * Response extending CommonResponse whose data is a list of RecommendItemContent; equality also
 * compares inherited fields.
 */
package com.gartetro.keep.data.model.store;

import com.gartetro.keep.data.model.common.CommonResponse;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class PromotionGoodsListEntity extends CommonResponse{
    private List<RecommendItemContent> data;
}

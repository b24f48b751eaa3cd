/*
 * Response wrapper whose data is directly a list of RecommendItemContent with no nested payload
 * class; equality includes CommonResponse state.
 */
package com.gartetro.keep.data.model.store;

import com.gartetro.keep.data.model.common.CommonResponse;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@EqualsAndHashCode(callSuper = true)
@ToString
public class CouponsGoodsListEntity extends CommonResponse {

    private List<RecommendItemContent> data;

}

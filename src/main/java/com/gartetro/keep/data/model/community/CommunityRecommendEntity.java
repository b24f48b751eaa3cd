/*
 * Recommendation response: the inherited status envelope with a list of recommendation items as
 * its data.
 */
package com.gartetro.keep.data.model.community;

import com.gartetro.keep.data.model.common.CommonResponse;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class CommunityRecommendEntity extends CommonResponse implements Serializable{
    private List<CommunityRecommendContent> data;
}

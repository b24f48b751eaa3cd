/*
 * Response model that extends CommonResponse whose data is a list of PostEntry objects;
 * Lombok-generated equality also compares inherited fields.
 */
package com.gartetro.keep.data.model.store;

import com.gartetro.keep.data.model.common.CommonResponse;
import com.gartetro.keep.data.model.timeline.PostEntry;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class GoodsTimeLineListEntity extends CommonResponse {

    private List<PostEntry> data;
}

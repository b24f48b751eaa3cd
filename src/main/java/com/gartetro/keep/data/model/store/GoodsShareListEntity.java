/*
 * Response model that extends CommonResponse with a list of OrderSkuContent items; its equals and
 * hashCode also compare the inherited fields.
 */
package com.gartetro.keep.data.model.store;

import com.gartetro.keep.data.model.common.CommonResponse;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class GoodsShareListEntity extends CommonResponse {

    private List<OrderSkuContent> data;
}

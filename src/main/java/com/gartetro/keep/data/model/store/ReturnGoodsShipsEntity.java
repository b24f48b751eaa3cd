/*
 * Extends CommonResponse with a list payload of code and delivery-name pairs, and its equals and
 * hashCode also compare the inherited fields.
 */
package com.gartetro.keep.data.model.store;

import com.gartetro.keep.data.model.common.CommonResponse;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class ReturnGoodsShipsEntity extends CommonResponse {

    private List<ReturnGoodsShipsData> data;

    @Data
    public static class ReturnGoodsShipsData {
        private String code;
        private String deliveryName;
    }
}

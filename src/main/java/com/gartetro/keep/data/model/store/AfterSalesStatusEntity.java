/*
 * Response wrapper carrying an after-sales record for an order: order and return order numbers,
 * SKU id and a status code.
 */
package com.gartetro.keep.data.model.store;

import com.gartetro.keep.data.model.common.CommonResponse;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@EqualsAndHashCode(callSuper = true)
@ToString
public class AfterSalesStatusEntity extends CommonResponse {
    private DataEntity data;

    @Getter
    @EqualsAndHashCode
    @ToString
    public static class DataEntity {
        private String orderNo;
        private String returnOrderNo;
        private String skuId;
        /**
         * Primitive int, so it reads as 0 when never assigned.
         */
        private int status;
    }
}

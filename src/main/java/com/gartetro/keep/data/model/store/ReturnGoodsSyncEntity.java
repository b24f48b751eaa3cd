/*
 * Extends CommonResponse with a nested payload of description, integer quantity, a refund kept as
 * a string and a gift list of OrderSkuContent entries.
 */
package com.gartetro.keep.data.model.store;

import com.gartetro.keep.data.model.common.CommonResponse;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class ReturnGoodsSyncEntity extends CommonResponse {

    private ReturnGoodsSyncData data;

    @Data
    public static class ReturnGoodsSyncData {
        private String desc;
        private int qty;
        private String refund;
        private List<OrderSkuContent> giftList;
    }
}

/*
 * Extends CommonResponse with one nested payload holding a return order number, status code,
 * status text and a record list.
 */
package com.gartetro.keep.data.model.store;

import com.gartetro.keep.data.model.common.CommonResponse;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Because callSuper is true, equality and hash code also compare the inherited CommonResponse
 * fields.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class ReturnGoodsDetailEntity extends CommonResponse {

    private ReturnGoodsDetailData data;

    @Data
    public static class ReturnGoodsDetailData {
        private String returnOrderNo;
        private String currStatusDesc;
        private int status;
        private List<RmaRecordContent> rmaRecord;
    }
}

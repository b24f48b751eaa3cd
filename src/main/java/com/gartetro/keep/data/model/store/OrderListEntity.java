/*
 * Wraps an order list response: CommonResponse plus a data object holding per-state order counts
 * and the current order list. Equality includes CommonResponse's fields, while toString prints
 * only this class's field.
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
public class OrderListEntity extends CommonResponse {

    private OrderListData data;

    @Getter
    @EqualsAndHashCode
    @ToString
    public static class OrderListData{
        private int submitQty; // 待付款的订单数量
        private int paidQty; // 待发货的订单数量
        private int consignQty;
        private int refundQty;//退款
        private int signQty; // 已签收qty
        private int unsignQty;// 待签收qty
        private List<OrderListContent> orderList;
    }
}

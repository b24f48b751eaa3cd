/*
 * Holds one order from an order list response, with its line items, gifts, payment, address and
 * latest logistics track. Lombok generates getters, equals, hashCode and toString from the fields.
 * The hand-written getters replace Lombok's, so the money getters pass their raw strings through
 * FormatUtils.formatPrice while the others return fields unchanged. Equality compares the raw
 * field values, not the formatted ones.
 */
package com.gartetro.keep.data.model.store;

import android.text.TextUtils;

import com.gartetro.keep.common.utils.FormatUtils;

import java.io.Serializable;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@EqualsAndHashCode
@ToString
public class OrderListContent implements Serializable {

    private String orderId;
    private String orderNo;
    private String returnOrderNo;
    private int status;
    private String statusDesc;
    private String totalQuantity;
    private String totalPaid;
    private String totalFee;
    private String rate;
    private String rateDesc;
    private String setMealDisAmount;
    private int bizType;
    private int needUserIdentity; // 购买用户身份信息
    private String submitDate;
    private String countDownDesc;
    private String promotionAmount;
    /**
     * skuList and giftList hold the same element type, and either is null until set, since nothing
     * here initializes them.
     */
    private List<OrderSkuContent> skuList;
    private List<OrderSkuContent> giftList;
    private OrderPaymentContent pay;
    private OrderAddressContent logistics;

    private LogisticsLastTrackContent lastTrack;//最新物流动态

    /**
     * 总件数
     */
    public String getTotalQuantity() {
        return totalQuantity;
    }

    public String getRateDesc() {
        return rateDesc;
    }

    public int getBizType() {
        return bizType;
    }

    public int getNeedUserIdentity() {
        return needUserIdentity;
    }

    public String getSubmitDate() {
        return submitDate;
    }

    public String getCountDownDesc() {
        return countDownDesc;
    }

    public List<OrderSkuContent> getSkuList() {
        return skuList;
    }

    public List<OrderSkuContent> getGiftList() {
        return giftList;
    }

    public OrderPaymentContent getPay() {
        return pay;
    }

    public OrderAddressContent getLogistics() {
        return logistics;
    }

    public LogisticsLastTrackContent getLastTrack() {
        return lastTrack;
    }

    /**
     * 实付款
     */
    public String getTotalPaid() {
        // Formatting runs on every call rather than being stored, so each call passes the raw
        // string through FormatUtils.formatPrice again.
        return FormatUtils.formatPrice(totalPaid);
    }

    /**
     * 优惠
     */
    public String getPromotionAmount(){
        return FormatUtils.formatPrice(promotionAmount);
    }

    public String getRate() {
        return FormatUtils.formatPrice(rate);
    }

    /**
     * 商品总额
     */
    public String getTotalFee() {
        return FormatUtils.formatPrice(totalFee);
    }

    public String getSetMealDisAmount() {
        // A null or empty amount yields "" without reaching formatPrice, unlike the other money
        // getters, which pass any value through.
        return TextUtils.isEmpty(setMealDisAmount) ? "" : FormatUtils.formatPrice(setMealDisAmount);
    }
}

/*
 * Extends the common response with an order summary in data and three extra values marked with
 * Gson's @Expose. The nested summary keeps amounts as raw strings and formats only some of them,
 * in hand-written getters that take the place of Lombok's.
 */
package com.gartetro.keep.data.model.store;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.gartetro.keep.common.utils.FormatUtils;
import com.gartetro.keep.data.model.common.CommonResponse;

import java.io.Serializable;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@EqualsAndHashCode(callSuper = true)
@ToString
public class OrderEntity extends CommonResponse implements Serializable {
    private OrderData data;
    @Expose
    private int fromType;
    @Expose
    private String comboId;
    @Expose
    private int comboQty;

    @Getter
    @EqualsAndHashCode
    @ToString
    public static class OrderData implements Serializable {
        private String totalPrice;

        private String totalQuantity;

        private String totalFee;

        private String couponQty;

        private String shipFee;

        private String rate;

        private String rateDesc;

        private String setMealDisAmount;

        private int bizType;

        private boolean mixture;

        private List<OrderSplitListContent> orderSplitList;

        private OrderAddressContent address;

        private List<OrderSkuContent> skuList;

        private List<OrderPaymentContent> payment;

        /**
         * totalQuantity, couponQty and rateDesc keep their generated getters and are returned
         * unformatted.
         */
        public String getTotalPrice() {
            return FormatUtils.formatPrice(totalPrice);
        }

        public String getShipFee() {
            return FormatUtils.formatPrice(shipFee);
        }

        /**
         * rate goes through the same price formatting as the monetary fields.
         */
        public String getRate() {
            return FormatUtils.formatPrice(rate);
        }

        public String getTotalFee() {
            return FormatUtils.formatPrice(totalFee);
        }

        /**
         * A null or empty discount returns "" without calling formatPrice, so an absent discount
         * reads as an empty string; any other value is formatted.
         */
        public String getSetMealDisAmount() {
            return TextUtils.isEmpty(setMealDisAmount)? "" : FormatUtils.formatPrice(setMealDisAmount);
        }
    }
}

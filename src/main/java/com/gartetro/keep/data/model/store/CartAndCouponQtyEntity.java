/*
 * Response wrapper whose hand-written count getters, which Lombok does not regenerate, turn raw
 * count strings into display text.
 */
package com.gartetro.keep.data.model.store;

import com.gartetro.keep.common.utils.IntParser;
import com.gartetro.keep.data.model.common.CommonResponse;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@EqualsAndHashCode(callSuper = true)
@ToString
public class CartAndCouponQtyEntity extends CommonResponse {
    private CartAndCouponData data;

    @Getter
    @EqualsAndHashCode
    @ToString
    public static class CartAndCouponData {
        private String cartSkuQty;
        private String couponQty;

        /**
         * Parsed value 0 or less gives "", 100 or more gives "99+", otherwise the raw string, so
         * "150" gives "99+" and "7" gives "7".
         */
        public String getCartSkuQty() {
            return (IntParser.parseIntOrDefault(cartSkuQty, 0) <= 0) ? "" : (IntParser.parseIntOrDefault(cartSkuQty, 0) >= 100) ? "99+" : cartSkuQty;
        }

        /**
         * Same thresholds with 张 appended, so "3" gives "3张" and "100" gives "99+张".
         */
        public String getCouponQty() {
            return (IntParser.parseIntOrDefault(couponQty, 0) <= 0) ? "" : (IntParser.parseIntOrDefault(couponQty, 0) >= 100) ? "99+" + "张" : couponQty + "张";
        }
    }
}

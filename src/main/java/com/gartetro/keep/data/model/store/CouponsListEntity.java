/*
 * Response wrapper for a coupon list: data pairs a total count with CouponListContent entries,
 * whose amount getter formats the stored string.
 */
package com.gartetro.keep.data.model.store;

import com.gartetro.keep.common.utils.FormatUtils;
import com.gartetro.keep.data.model.common.CommonResponse;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@EqualsAndHashCode(callSuper = true)
@ToString
public class CouponsListEntity extends CommonResponse {

    private CouponData data;

    @Getter
    @EqualsAndHashCode
    @ToString
    public static class CouponData {

        /**
         * A separate field, not computed from couponList's size.
         */
        private int totalCount;
        private List<CouponListContent> couponList;

    }

    @Getter
    @EqualsAndHashCode
    @ToString
    public static class CouponListContent {

        private String amount;
        private String bound;
        private String couponCode;
        private String couponName;
        private String showDesc;
        private int type;
        private String validDate;
        private String schema;
        private String sponsorCopy;

        /**
         * Replaces the Lombok getter, so callers get amount passed through FormatUtils.formatRange
         * instead of the raw string.
         */
        public String getAmount() {
            return FormatUtils.formatRange(amount);
        }

    }

}

/*
 * Describes one payment option of an order. Lombok supplies the remaining getters, and
 * getTotalPaid replaces the generated one to return the amount through FormatUtils.formatPrice.
 */
package com.gartetro.keep.data.model.store;

import com.gartetro.keep.common.utils.FormatUtils;

import java.io.Serializable;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@EqualsAndHashCode
@ToString
public class OrderPaymentContent implements Serializable {
    private String id;
    private String desc;
    private String name;
    private int isRecommend; // 是否收银台推荐
    private String selected;
    private int payType;
    private String totalPaid;

    /**
     * 实付款
     */
    public String getTotalPaid() {
        return FormatUtils.formatPrice(totalPaid);
    }
}
